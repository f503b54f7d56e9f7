/*
 * Composes the checkbox and segmented control defaults under the dark scheme and checks that each
 * colour comes from the expected dark token. It also checks that an override of an enabled colour
 * carries over to the disabled colours derived from it. Results are captured in variables inside
 * setContent and asserted only after composition has run.
 */
package io.github.telravio.bubbles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.v2.createComposeRule
import io.github.telravio.bubbles.core.theme.BubblesTheme
import io.github.telravio.bubbles.core.theme.ColorSchemeTokens
import io.github.telravio.bubbles.core.theme.darkColorScheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class BubblesDefaultsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun checkboxColorsFollowTheThemeAndCarryOverridesOn() {
        // These are lateinit because values exist only once composition has run; reading one
        // before setContent would throw.
        lateinit var defaults: BubblesCheckboxColors
        lateinit var overridden: BubblesCheckboxColors
        rule.setContent {
            BubblesTheme(darkColorScheme()) {
                defaults = BubblesCheckboxDefaults.colors()
                overridden = BubblesCheckboxDefaults.colors(
                    uncheckedBoxColor = Color.Red,
                    checkedBorderColor = Color.Green,
                )
            }
        }
        assertEquals(ColorSchemeTokens.darkSystemBackground, defaults.checkedCheckmarkColor)
        assertEquals(ColorSchemeTokens.darkAccent, defaults.checkedBoxColor)
        assertEquals(ColorSchemeTokens.darkSecondarySystemBackground, defaults.disabledIndeterminateBoxColor)
        assertEquals(ColorSchemeTokens.darkSystemFill, defaults.uncheckedBorderColor)
        assertEquals(ColorSchemeTokens.darkQuaternarySystemFill, defaults.disabledUncheckedBorderColor)
        // With no overrides, the disabled indeterminate border is expected to be fully
        // transparent.
        assertEquals(Color.Transparent, defaults.disabledIndeterminateBorderColor)
        // The override carries over unaltered rather than at reduced alpha: red in gives exactly
        // red for the disabled unchecked box.
        assertEquals(Color.Red, overridden.disabledUncheckedBoxColor)
        assertEquals(Color.Green, overridden.disabledBorderColor)
        // The green checked border replaces even the transparent default of the indeterminate
        // border, so that default follows the checked border.
        assertEquals(Color.Green, overridden.disabledIndeterminateBorderColor)
    }

    @Test
    fun segmentedControlColorsTakeTheThemeRolesAndOneOverride() {
        lateinit var colors: BubblesSegmentedControlColors
        rule.setContent {
            BubblesTheme(darkColorScheme()) {
                // Only the indicator is overridden; the other three colours are still expected
                // from dark theme roles.
                colors = BubblesSegmentedControlDefaults.colors(indicatorColor = Color.Red)
            }
        }
        assertEquals(ColorSchemeTokens.darkQuaternarySystemFill, colors.containerColor)
        assertEquals(ColorSchemeTokens.darkLabel, colors.contentColor)
        assertEquals(Color.Red, colors.indicatorColor)
        assertEquals(ColorSchemeTokens.darkSeparator, colors.separatorColor)
    }
}
