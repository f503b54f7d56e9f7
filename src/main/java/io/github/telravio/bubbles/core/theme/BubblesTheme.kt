package io.github.telravio.bubbles.core.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.luminance

/**
 * The theme in force where it is read; the light scheme and the default shapes where no
 * [BubblesTheme] composable provides others.
 */
object BubblesTheme {
    val colorScheme: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColorScheme.current

    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current
}

/**
 * Provides [colorScheme] and [shapes] to [content]; each defaults to the one already in force.
 */
@Composable
fun BubblesTheme(
    colorScheme: ColorScheme = BubblesTheme.colorScheme,
    shapes: Shapes = BubblesTheme.shapes,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalColorScheme provides colorScheme,
        LocalShapes provides shapes,
        content = content
    )
}

/** True where the colour scheme in force has a dark background. */
@Composable
@ReadOnlyComposable
fun isDark(): Boolean = BubblesTheme.colorScheme.systemBackground.luminance() < 0.5f

private val LocalColorScheme = staticCompositionLocalOf { lightColorScheme() }

private val LocalShapes = staticCompositionLocalOf { Shapes() }
