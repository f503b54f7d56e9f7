package io.github.telravio.bubbles.core.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The shapes that the controls read through [BubblesTheme.shapes].
 */
@Immutable
class Shapes(
    val medium: Shape = RoundedCornerShape(8.dp),
)
