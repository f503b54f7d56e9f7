/*
 * Holds fixed Compose colours for a light and a dark palette. Each token that goes through
 * orContrast asks Accessibility.isHighContrastEnabled separately, in declaration order, while the
 * object is being initialised. Once initialised the values never change, so turning high contrast
 * on or off later has no effect on these tokens. Tokens without orContrast ignore the setting
 * entirely.
 */
package io.github.telravio.bubbles.core.theme

import androidx.compose.ui.graphics.Color
import io.github.telravio.bubbles.core.Accessibility
import io.github.telravio.bubbles.core.isHighContrastEnabled

/**
 * Light and dark colour tokens. Most tokens have a regular value and a higher-contrast variant;
 * the variant is chosen once, when this object is initialised, depending on whether high contrast
 * is enabled.
 */
public object ColorSchemeTokens {

    /**
     * The accent comes from BubblesColors.systemBlue with false here and true for the dark token
     * at 39, and it is not passed through orContrast.
     */
    public val lightAccent: Color = BubblesColors.systemBlue(false)
    public val lightLabel: Color = Color.Black
    /**
     * Unlike the other labels, the regular value is fully opaque (alpha byte FF) while the
     * high-contrast one is translucent (CC), and their RGB differs as well. The dark token at 41
     * reuses the same RGB, 96A6C2, with alpha 0x99.
     */
    public val lightSecondaryLabel: Color = Color(0xFF96A6C2).orContrast(Color(0xCC3C3C43))
    /**
     * Tertiary label and placeholder text (28) use the identical pair, as do their dark
     * counterparts at 42 and 48, so editing one alone makes them diverge.
     */
    public val lightTertiaryLabel: Color = Color(0x4C3C3C43).orContrast(Color(0xB23C3C43))
    public val lightQuaternaryLabel: Color = Color(0x2D3C3C43).orContrast(Color(0x8C3C3C43))
    /**
     * As with the dark fills below, the high-contrast fills have higher alpha than the regular ones
     * (0x47 against 0x33, about 28% against 20%).
     */
    public val lightSystemFill: Color = Color(0x33787880).orContrast(Color(0x47787880))
    public val lightSecondarySystemFill: Color = Color(0x29787880).orContrast(Color(0x3D787880))
    public val lightTertiarySystemFill: Color = Color(0x1F767680).orContrast(Color(0x33767680))
    public val lightQuaternarySystemFill: Color = Color(0x14767680).orContrast(Color(0x28747480))
    public val lightPlaceholderText: Color = Color(0x4C3C3C43).orContrast(Color(0xB23C3C43))
    public val lightSeparator: Color = Color(0x493C3C43).orContrast(Color(0x5E3C3C43))
    /**
     * Both arguments are equal, so the result is the same with or without high contrast. The dark
     * token at 50 behaves the same way.
     */
    public val lightOpaqueSeparator: Color = Color(0xFFC6C6C8).orContrast(Color(0xFFC6C6C8))
    /**
     * Links have no high-contrast variant here or in the dark token at 51.
     */
    public val lightLink: Color = Color(0xFF007AFF)
    /**
     * This pair is shared by the tertiary grouped background and the secondary background.
     */
    public val lightSystemGroupedBackground: Color = Color(0xFFF2F2F7).orContrast(Color(0xFFEBEBF0))
    public val lightSecondarySystemGroupedBackground: Color = Color.White
    public val lightTertiarySystemGroupedBackground: Color = Color(0xFFF2F2F7).orContrast(Color(0xFFEBEBF0))
    public val lightSystemBackground: Color = Color.White
    public val lightSecondarySystemBackground: Color = Color(0xFFF2F2F7).orContrast(Color(0xFFEBEBF0))
    public val lightTertiarySystemBackground: Color = Color.White

    public val darkAccent: Color = BubblesColors.systemBlue(true)
    public val darkLabel: Color = Color.White
    public val darkSecondaryLabel: Color = Color(0x9996A6C2).orContrast(Color(0xB2EBEBF5))
    public val darkTertiaryLabel: Color = Color(0x4CEBEBF5).orContrast(Color(0x8CEBEBF5))
    public val darkQuaternaryLabel: Color = Color(0x28EBEBF5).orContrast(Color(0x66EBEBF5))
    /**
     * Dark fills use higher alpha than their light counterparts, for example 0x5B against 0x33 for
     * the system fill.
     */
    public val darkSystemFill: Color = Color(0x5B787880).orContrast(Color(0x70787880))
    public val darkSecondarySystemFill: Color = Color(0x51787880).orContrast(Color(0x66787880))
    public val darkTertiarySystemFill: Color = Color(0x3D767680).orContrast(Color(0x51767680))
    public val darkQuaternarySystemFill: Color = Color(0x2D767680).orContrast(Color(0x42767680))
    public val darkPlaceholderText: Color = Color(0x4CEBEBF5).orContrast(Color(0x8CEBEBF5))
    public val darkSeparator: Color = Color(0x99545458).orContrast(Color(0xAD545458))
    public val darkOpaqueSeparator: Color = Color(0xFF38383A).orContrast(Color(0xFF38383A))
    public val darkLink: Color = Color(0xFF0984FF)
    public val darkSystemGroupedBackground: Color = Color.Black
    /**
     * Each high-contrast variant raises every RGB channel by the same step as its regular value,
     * for example 1C to 24 here and 2C to 36 at 54.
     */
    public val darkSecondarySystemGroupedBackground: Color = Color(0xFF1C1C1E).orContrast(Color(0xFF242426))
    public val darkTertiarySystemGroupedBackground: Color = Color(0xFF2C2C2E).orContrast(Color(0xFF363638))
    public val darkSystemBackground: Color = Color.Black
    public val darkSecondarySystemBackground: Color = Color(0xFF1C1C1E).orContrast(Color(0xFF242426))
    public val darkTertiarySystemBackground: Color = Color(0xFF2C2C2E).orContrast(Color(0xFF363638))

    /** Returns [accessible] when high contrast is enabled, otherwise this colour. */
    private fun Color.orContrast(accessible: Color): Color =
        if (Accessibility.isHighContrastEnabled()) accessible else this
}
