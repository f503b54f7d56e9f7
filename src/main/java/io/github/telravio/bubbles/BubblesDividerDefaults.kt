package io.github.telravio.bubbles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp

import io.github.telravio.bubbles.core.theme.BubblesTheme

/**
 * Only thickness is a plain constant; color depends on LocalSeparatorColor and the theme, so it
 * can only be read inside composition.
 */
@Stable
object BubblesDividerDefaults {
    /** Hairline thickness. */
    val thickness: Dp = Dp.Hairline

    /**
     * The color from [LocalSeparatorColor], or the theme's opaque separator
     * color when that is unspecified.
     */
    @get:Composable
    @get:ReadOnlyComposable
    @get:JvmName("getColor")
    val color: Color
        get() = LocalSeparatorColor.current
            .takeOrElse { BubblesTheme.colorScheme.opaqueSeparator }
}
