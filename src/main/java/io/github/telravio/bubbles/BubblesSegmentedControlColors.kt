package io.github.telravio.bubbles

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colours of a segmented control; see [BubblesSegmentedControlDefaults.colors].
 */
@Immutable
public class BubblesSegmentedControlColors(
    public val containerColor: Color,
    public val contentColor: Color,
    public val indicatorColor: Color,
    public val separatorColor: Color,
)
