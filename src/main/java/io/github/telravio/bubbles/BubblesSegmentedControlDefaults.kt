package io.github.telravio.bubbles

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import io.github.telravio.bubbles.core.theme.BubblesTheme

/**
 * Defaults for [BubblesSegmentedControl].
 *
 * [colors] allocates one [BubblesSegmentedControlColors] per call.
 */
@Immutable
public object BubblesSegmentedControlDefaults {

    /** Default track + content insets: horizontal 18.dp, vertical 8.dp. */
    public val paddingValues: PaddingValues
        get() = PaddingValues(horizontal = 18.dp, vertical = 8.dp)

    /** The track shape, taken from the theme's medium shape. */
    public val shape: Shape
        /**
         * This getter reads the theme, so it can only be called from composable code.
         * ReadOnlyComposable is allowed because it only reads and creates no groups or remembered
         * state. The shape follows whatever theme is current where it is read, not where the
         * object was built.
         */
        @Composable
        @ReadOnlyComposable
        get() = BubblesTheme.shapes.medium

    /** Default colorway: a quiet track, accent selection indicator, label text, separator lines. */
    @Composable
    @ReadOnlyComposable
    public fun colors(
        containerColor: Color = BubblesTheme.colorScheme.quaternarySystemFill,
        indicatorColor: Color = BubblesTheme.colorScheme.accent,
        contentColor: Color = BubblesTheme.colorScheme.label,
        separatorColor: Color = BubblesTheme.colorScheme.separator,
    ): BubblesSegmentedControlColors =
        BubblesSegmentedControlColors(
            containerColor = containerColor,
            contentColor = contentColor,
            indicatorColor = indicatorColor,
            separatorColor = separatorColor,
        )
}
