@file:JvmName("AccessibilityKt")

package io.github.telravio.bubbles.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import io.github.telravio.bubbles.core.theme.BubblesColors
import io.github.telravio.bubbles.core.theme.isDark
import io.github.telravio.bubbles.core.theme.white

/**
 * Returns a color that adapts to the current accessibility settings.
 * When high contrast mode is enabled, colors are blended toward white in dark theme
 * or toward black otherwise.
 */
val Color.accessible: Color
    @Composable
    @JvmName("getAccessible")
    get() = accessible(isDark())

/**
 * Non-composable variant for callers that already know the theme.
 */
fun Color.accessible(isDark: Boolean): Color {
    if (!Accessibility.isHighContrastEnabled()) return this

    // Create higher contrast version
    val luminanceFactor = 0.2f
    // Moves 20% of the way toward the target, so a channel of 0.5 blended toward black becomes
    // 0.4.
    return lerp(this, if (isDark) BubblesColors.white else Color.Black, luminanceFactor)
}
