/*
 * Holds three fixed icon sizes as plain constants, read from no theme or composition.
 */
package io.github.telravio.bubbles

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default icon sizes.
 */
@Immutable
object BubblesIconDefaults {
    val largeSize: Dp = 24.dp

    val mediumSize: Dp = 20.dp

    val smallSize: Dp = 14.dp
}
