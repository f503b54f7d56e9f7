package io.github.telravio.bubbles.animation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

private const val BubblesTweenDurationMillis = 250

/** The library's tween: a fixed duration and easing, readable outside composition. */
fun <T> bubblesTween(): TweenSpec<T> =
    tween(durationMillis = BubblesTweenDurationMillis, easing = FastOutSlowInEasing)
