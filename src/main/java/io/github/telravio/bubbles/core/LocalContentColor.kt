/*
 * Uses the same two-step scheme for content color: LocalContentColorProvider names the active
 * color local, the getter reads it, and ProvideContentColor sets a color into it.
 */
package io.github.telravio.bubbles.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalContentColor: ProvidableCompositionLocal<Color>
    @Composable
    @ReadOnlyComposable
    get() = LocalContentColorProvider.current

@Composable
fun ProvideContentColor(
    color: Color,
    content: @Composable () -> Unit
) {
    // Provides to the local returned by the getter, not to a fixed one.
    CompositionLocalProvider(
        LocalContentColor provides color,
        content = content
    )
}

val LocalContentColorProvider = staticCompositionLocalOf { EmptyLocalColor }

/**
 * This file's own default local, black until provided.
 */
private val EmptyLocalColor = compositionLocalOf { Color.Black }
