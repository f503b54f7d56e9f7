/*
 * Resolves the text style local through a static provider whose default is a file-private local
 * holding TextStyle.Default.
 */
package io.github.telravio.bubbles.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

val LocalTextStyleProvider = staticCompositionLocalOf { EmptyLocalTextStyle }

/**
 * Returns the local itself, so callers read its current value for the style.
 */
val LocalTextStyle: ProvidableCompositionLocal<TextStyle>
    @Composable
    get() = LocalTextStyleProvider.current

private val EmptyLocalTextStyle = compositionLocalOf { TextStyle.Default }
