package io.github.telravio.bubbles.core

/**
 * Accessibility support system for the chat interface.
 *
 * Serves as the receiver for platform accessibility queries such as
 * high contrast and reduce transparency.
 */
object Accessibility
