/*
 * Resolves container color in two steps: a static local picks the active color local, and
 * ProvideContainerColor writes into whichever one is picked.
 */
package io.github.telravio.bubbles.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Holds a color local, not a color, so providing another one here redirects both accessors below.
 */
val LocalContainerColorProvider = staticCompositionLocalOf { EmptyLocalColor }

val LocalContainerColor: ProvidableCompositionLocal<Color>
    @Composable
    @ReadOnlyComposable
    get() = LocalContainerColorProvider.current

@Composable
fun ProvideContainerColor(
    color: Color,
    content: @Composable () -> Unit
) {
    // Provides to the local the getter returns at this point, not to a fixed local.
    CompositionLocalProvider(
        LocalContainerColor provides color,
        content = content
    )
}

/**
 * Black until a color is provided, and a separate instance from the content color default.
 */
private val EmptyLocalColor = compositionLocalOf { Color.Black }
