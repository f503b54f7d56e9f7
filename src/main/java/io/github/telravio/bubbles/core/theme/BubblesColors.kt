package io.github.telravio.bubbles.core.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * System colours shared by the light and dark colour tokens.
 */
@Stable
object BubblesColors {
    /** The system blue: #007AFF in light mode, #0A84FF in dark mode. */
    fun systemBlue(isDark: Boolean): Color =
        if (isDark) Color(0xFF0A84FF) else Color(0xFF007AFF)
}

val BubblesColors.white: Color
    get() = Color.White
