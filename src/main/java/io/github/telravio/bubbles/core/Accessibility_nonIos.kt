package io.github.telravio.bubbles.core

/**
 * Checks if High Contrast is enabled.
 * Always false on non-iOS platforms.
 */
fun Accessibility.isHighContrastEnabled(): Boolean = false

/**
 * Checks if Reduce Transparency is enabled.
 * Always false on non-iOS platforms.
 */
fun Accessibility.isReduceTransparencyEnabled(): Boolean = false
