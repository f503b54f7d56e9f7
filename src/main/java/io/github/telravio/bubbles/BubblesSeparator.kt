/*
 * Builds horizontal and vertical dividers as Spacers painted with a background color, and declares
 * a composition local that carries a separator color. Each divider stretches across its parent on
 * one axis and takes its thickness on the other. That thickness goes through a density check
 * before layout, so the same call gives a crisp line on any screen.
 */
package io.github.telravio.bubbles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Separator [Color] provided down the composition; defaults to [Color.Unspecified].
 */
public val LocalSeparatorColor: ProvidableCompositionLocal<Color> =
    compositionLocalOf { Color.Unspecified }

/**
 * Horizontal divider. A [Dp.Hairline] thickness is drawn as one physical device pixel.
 */
@Composable
public fun BubblesHorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = BubblesDividerDefaults.thickness,
    color: Color = BubblesDividerDefaults.color,
) {
    // Dividing one pixel by the density gives the dp size of a single pixel: at density 2.75 this
    // is about 0.364.dp, which maps back to 1px.
    val targetThickness: Dp = if (thickness == Dp.Hairline) {
        (1f / LocalDensity.current.density).dp
    } else {
        thickness
    }
    // fillMaxWidth and height fix the box first, so background paints exactly that line-shaped
    // area.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(targetThickness)
            .background(color),
    )
}

/**
 * Vertical divider. A [Dp.Hairline] thickness is drawn as one physical device pixel.
 */
@Composable
public fun BubblesVerticalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = BubblesDividerDefaults.thickness,
    color: Color = BubblesDividerDefaults.color,
) {
    val targetThickness: Dp = if (thickness == Dp.Hairline) {
        (1f / LocalDensity.current.density).dp
    } else {
        thickness
    }
    Spacer(
        modifier = modifier
            .fillMaxHeight()
            .width(targetThickness)
            .background(color),
    )
}
