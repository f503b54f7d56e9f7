/*
 * Builds a checkbox color set during composition, taking each color from the caller, from the
 * current theme's color scheme, or from an earlier parameter, and passes all twelve to the color
 * holder unchanged.
 */
package io.github.telravio.bubbles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

import io.github.telravio.bubbles.core.theme.BubblesTheme

@Stable
object BubblesCheckboxDefaults {
    /**
     * Defaults can read earlier parameters, so one override can spread. Passing checkedBorderColor
     * = Color.Red makes disabledBorderColor red, and disabledIndeterminateBorderColor copies
     * disabledBorderColor, so it turns red too, unless either one is passed. In the same way,
     * uncheckedBoxColor feeds disabledUncheckedBoxColor, and disabledCheckedBoxColor feeds
     * disabledIndeterminateBoxColor.
     */
    @Composable
    fun colors(
        checkedCheckmarkColor: Color = BubblesTheme.colorScheme.systemBackground,
        uncheckedCheckmarkColor: Color = Color.Transparent,
        checkedBoxColor: Color = BubblesTheme.colorScheme.accent,
        uncheckedBoxColor: Color = Color.Transparent,
        disabledCheckedBoxColor: Color = BubblesTheme.colorScheme.secondarySystemBackground,
        disabledUncheckedBoxColor: Color = uncheckedBoxColor,
        disabledIndeterminateBoxColor: Color = disabledCheckedBoxColor,
        checkedBorderColor: Color = Color.Transparent,
        uncheckedBorderColor: Color = BubblesTheme.colorScheme.systemFill,
        disabledBorderColor: Color = checkedBorderColor,
        disabledUncheckedBorderColor: Color = BubblesTheme.colorScheme.quaternarySystemFill,
        disabledIndeterminateBorderColor: Color = disabledBorderColor,
    ): BubblesCheckboxColors {
        // Each argument goes through by name, with no blending or checks.
        return BubblesCheckboxColors(
            checkedCheckmarkColor = checkedCheckmarkColor,
            uncheckedCheckmarkColor = uncheckedCheckmarkColor,
            checkedBoxColor = checkedBoxColor,
            uncheckedBoxColor = uncheckedBoxColor,
            disabledCheckedBoxColor = disabledCheckedBoxColor,
            disabledUncheckedBoxColor = disabledUncheckedBoxColor,
            disabledIndeterminateBoxColor = disabledIndeterminateBoxColor,
            checkedBorderColor = checkedBorderColor,
            uncheckedBorderColor = uncheckedBorderColor,
            disabledBorderColor = disabledBorderColor,
            disabledUncheckedBorderColor = disabledUncheckedBorderColor,
            disabledIndeterminateBorderColor = disabledIndeterminateBorderColor,
        )
    }
}
