package io.github.telravio.bubbles.core.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colour roles that the controls read through [BubblesTheme.colorScheme].
 */
@Immutable
class ColorScheme(
    val accent: Color,
    val label: Color,
    val separator: Color,
    val opaqueSeparator: Color,
    val systemFill: Color,
    val quaternarySystemFill: Color,
    val systemBackground: Color,
    val secondarySystemBackground: Color,
)

/** The light colour scheme, from the light [ColorSchemeTokens]. */
fun lightColorScheme(): ColorScheme = ColorScheme(
    accent = ColorSchemeTokens.lightAccent,
    label = ColorSchemeTokens.lightLabel,
    separator = ColorSchemeTokens.lightSeparator,
    opaqueSeparator = ColorSchemeTokens.lightOpaqueSeparator,
    systemFill = ColorSchemeTokens.lightSystemFill,
    quaternarySystemFill = ColorSchemeTokens.lightQuaternarySystemFill,
    systemBackground = ColorSchemeTokens.lightSystemBackground,
    secondarySystemBackground = ColorSchemeTokens.lightSecondarySystemBackground,
)

/** The dark colour scheme, from the dark [ColorSchemeTokens]. */
fun darkColorScheme(): ColorScheme = ColorScheme(
    accent = ColorSchemeTokens.darkAccent,
    label = ColorSchemeTokens.darkLabel,
    separator = ColorSchemeTokens.darkSeparator,
    opaqueSeparator = ColorSchemeTokens.darkOpaqueSeparator,
    systemFill = ColorSchemeTokens.darkSystemFill,
    quaternarySystemFill = ColorSchemeTokens.darkQuaternarySystemFill,
    systemBackground = ColorSchemeTokens.darkSystemBackground,
    secondarySystemBackground = ColorSchemeTokens.darkSecondarySystemBackground,
)
