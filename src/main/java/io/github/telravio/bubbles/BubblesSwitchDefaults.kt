/*
 * Supplies the switch's fixed sizes and builds its state colours from the theme. colors() must run
 * in composition because its defaults read the accent and system fill, and it derives each
 * disabled colour from its enabled one unless one is given. The returned BubblesSwitchColors
 * stores the ten colours, and callers ask it for one per state through trackColor, thumbColor and
 * iconColor, passing enabled and checked. Each answer is wrapped by rememberUpdatedState, so a
 * call site keeps one State object and sees its value change as the flags change.
 */
package io.github.telravio.bubbles

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.github.telravio.bubbles.core.theme.BubblesColors
import io.github.telravio.bubbles.core.theme.BubblesTheme
import io.github.telravio.bubbles.core.theme.white

/**
 * Color.copy sets alpha to exactly this value rather than scaling it, so an opaque colour becomes
 * half transparent and a colour already at alpha 0.3 becomes 0.5 when disabled.
 */
private const val DisabledAlpha = 0.5f

/**
 * Defaults for [BubblesSwitch]. The sizes, shape and elevation are plain values; [colors] reads
 * the theme, so it must be called in composition.
 */
@Stable
public object BubblesSwitchDefaults {
    public val width: Dp = 51.dp

    public val height: Dp = 31.dp

    /**
     * CircleShape rounds each corner by half the shorter side, so at the 31 dp height the ends are
     * semicircles of 15.5 dp radius.
     */
    public val shape: Shape = CircleShape

    public val enabledThumbElevation: Dp = 4.dp

    /**
     * The disabled colours default to their enabled ones at half opacity, so an override of an
     * enabled colour carries over to its disabled variant.
     */
    @Composable
    public fun colors(
        checkedTrackColor: Color = BubblesTheme.colorScheme.accent,
        uncheckedTrackColor: Color = BubblesTheme.colorScheme.systemFill,
        thumbColor: Color = BubblesColors.white,
        checkedIconColor: Color = checkedTrackColor,
        uncheckedIconColor: Color = uncheckedTrackColor,
        disabledCheckedTrackColor: Color = checkedTrackColor.copy(alpha = DisabledAlpha),
        disabledUncheckedTrackColor: Color = uncheckedTrackColor.copy(alpha = DisabledAlpha),
        disabledThumbColor: Color = thumbColor.copy(alpha = DisabledAlpha),
        disabledCheckedIconColor: Color = checkedIconColor.copy(alpha = DisabledAlpha),
        disabledUncheckedIconColor: Color = uncheckedIconColor.copy(alpha = DisabledAlpha),
    ): BubblesSwitchColors = BubblesSwitchColors(
        checkedTrackColor = checkedTrackColor,
        uncheckedTrackColor = uncheckedTrackColor,
        thumbColor = thumbColor,
        checkedIconColor = checkedIconColor,
        uncheckedIconColor = uncheckedIconColor,
        disabledCheckedTrackColor = disabledCheckedTrackColor,
        disabledUncheckedTrackColor = disabledUncheckedTrackColor,
        disabledThumbColor = disabledThumbColor,
        disabledCheckedIconColor = disabledCheckedIconColor,
        disabledUncheckedIconColor = disabledUncheckedIconColor,
    )
}

/**
 * The colours of a [BubblesSwitch] in each of its states; see [BubblesSwitchDefaults.colors].
 */
@Immutable
public class BubblesSwitchColors(
    private val checkedTrackColor: Color,
    private val uncheckedTrackColor: Color,
    private val thumbColor: Color,
    private val checkedIconColor: Color,
    private val uncheckedIconColor: Color,
    private val disabledCheckedTrackColor: Color,
    private val disabledUncheckedTrackColor: Color,
    private val disabledThumbColor: Color,
    private val disabledCheckedIconColor: Color,
    private val disabledUncheckedIconColor: Color,
) {
    /**
     * The branches are tested in order, so each of the four enabled/checked pairs reaches exactly
     * one colour: true/true gives the checked colour, true/false the unchecked one.
     */
    @Composable
    public fun trackColor(enabled: Boolean, checked: Boolean): State<Color> = rememberUpdatedState(
        when {
            enabled && checked -> checkedTrackColor
            enabled -> uncheckedTrackColor
            // Only disabled states reach here, because every enabled case has already returned
            // above.
            checked -> disabledCheckedTrackColor
            else -> disabledUncheckedTrackColor
        }
    )

    /**
     * The thumb ignores checked, so both positions share one colour for each enabled state.
     */
    @Composable
    public fun thumbColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) thumbColor else disabledThumbColor)

    /**
     * Uses the same branch order as trackColor; with checkedIconColor overridden to red, the
     * disabled checked icon becomes red at alpha 0.5.
     */
    @Composable
    public fun iconColor(enabled: Boolean, checked: Boolean): State<Color> = rememberUpdatedState(
        when {
            enabled && checked -> checkedIconColor
            enabled -> uncheckedIconColor
            checked -> disabledCheckedIconColor
            else -> disabledUncheckedIconColor
        }
    )
}
