/*
 * Checks that defaults and helpers read the scheme and shapes in force where they are composed.
 * The code outside any BubblesTheme gets the light scheme, and the code inside a dark one gets
 * dark values. Given shapes reach the segmented control as the very same instance. The accessible
 * extension is expected to return a colour unchanged in this environment.
 */
package io.github.telravio.bubbles

import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.unit.dp
import io.github.telravio.bubbles.core.accessible
import io.github.telravio.bubbles.core.theme.BubblesTheme
import io.github.telravio.bubbles.core.theme.ColorSchemeTokens
import io.github.telravio.bubbles.core.theme.Shapes
import io.github.telravio.bubbles.core.theme.darkColorScheme
import io.github.telravio.bubbles.core.theme.isDark
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class BubblesThemeTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun defaultsReadTheSchemeInForce() {
        // Each variable starts at the opposite of its expected value, so an assignment that never
        // ran fails the assertion.
        var lightColor = Color.Unspecified
        var lightIsDark = true
        var darkColor = Color.Unspecified
        var darkIsDark = false
        rule.setContent {
            // There is no enclosing theme here, so the defaults come from the light scheme.
            lightColor = BubblesDividerDefaults.color
            lightIsDark = isDark()
            BubblesTheme(darkColorScheme()) {
                darkColor = BubblesDividerDefaults.color
                darkIsDark = isDark()
            }
        }
        assertEquals(ColorSchemeTokens.lightOpaqueSeparator, lightColor)
        assertFalse(lightIsDark)
        assertEquals(ColorSchemeTokens.darkOpaqueSeparator, darkColor)
        assertTrue(darkIsDark)
    }

    @Test
    fun givenShapesReachTheSegmentedControl() {
        // This is a distinct instance, so assertSame proves the shape passed through without being
        // rebuilt.
        val medium = CutCornerShape(3.dp)
        var shape: Shape? = null
        rule.setContent {
            BubblesTheme(shapes = Shapes(medium = medium)) {
                shape = BubblesSegmentedControlDefaults.shape
            }
        }
        assertSame(medium, shape)
    }

    @Test
    fun accessibleKeepsTheColourWhileHighContrastIsOff() {
        val colour = Color(0xFF336699)
        var accessible = Color.Unspecified
        rule.setContent {
            // The test does not turn high contrast on, and it expects the colour back unchanged.
            BubblesTheme(darkColorScheme()) { accessible = colour.accessible }
        }
        assertEquals(colour, accessible)
    }
}
