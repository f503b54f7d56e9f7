/*
 * Fixed sizes for the segmented control: its minimum height, plus the elevation and padding of its
 * indicator.
 */
package io.github.telravio.bubbles

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Static design tokens for [BubblesSegmentedControl].
 */
@Immutable
public object BubblesSegmentedControlTokens {
    public val MinHeight: Dp = 34.dp
    public val IndicatorElevation: Dp = 4.dp
    public val IndicatorPadding: Dp = 2.dp
}
