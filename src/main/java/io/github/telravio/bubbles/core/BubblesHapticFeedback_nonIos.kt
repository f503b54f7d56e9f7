package io.github.telravio.bubbles.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback

/**
 * Cross-platform haptic feedback access for messaging code.
 */
@Composable
fun rememberBubblesHapticFeedback(): HapticFeedback = LocalHapticFeedback.current
