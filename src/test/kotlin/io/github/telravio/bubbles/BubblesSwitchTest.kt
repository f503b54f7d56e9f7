/*
 * Drives a BubblesSwitch through clicks, drags and outside state changes. Each reported value is
 * appended to reported and written back into checked, so the switch behaves as a controlled
 * component and each gesture starts from the position the previous one left. The tests cover
 * toggling by click, ignoring input when disabled, and toggling only past either end of a drag.
 * They also cover reporting to the latest callback, one haptic impact per change of checked, and
 * the colour chosen for each state.
 */
package io.github.telravio.bubbles

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import io.github.telravio.bubbles.core.BubblesHapticFeedback
import io.github.telravio.bubbles.core.theme.ColorSchemeTokens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class BubblesSwitchTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Holds every value passed to onCheckedChange, in order.
     */
    private val reported = mutableListOf<Boolean>()
    /**
     * Backed by snapshot state, so a write recomposes the switch with the new value.
     */
    private var checked by mutableStateOf(false)

    /**
     * The callback records the value and also applies it, so a drag that follows a toggle starts
     * from the other end.
     */
    private fun setSwitch(enabled: Boolean = true) = rule.setContent {
        BubblesSwitch(
            checked = checked,
            onCheckedChange = { reported += it; checked = it },
            modifier = Modifier.testTag("switch"),
            enabled = enabled,
        )
    }

    /** Presses the thumb at [from] (px from the switch's start) and moves it by [by] dp. */
    private fun drag(from: (width: Float, height: Float) -> Float, by: Float) {
        // Converts the requested dp into pixels at the rule's density.
        val distance = with(rule.density) { by.dp.toPx() }
        rule.onNodeWithTag("switch").performTouchInput {
            // The callers pass height / 2 or width − height / 2, which is the centre of a
            // height-wide square at the start or the end; y is the vertical middle.
            down(Offset(from(width.toFloat(), height.toFloat()), height / 2f))
            // Ten equal steps, for example 8 dp each for 80 dp, so the pointer crosses the touch
            // slop gradually rather than in a single jump.
            repeat(10) { moveBy(Offset(distance / 10, 0f)) }
            up()
        }
        // Lets callbacks and recomposition finish before the caller asserts.
        rule.waitForIdle()
    }

    @Test
    fun clickReportsTheToggledValue() {
        setSwitch()
        rule.onNodeWithTag("switch").performClick()
        // checked starts false, so a single click reports true.
        assertEquals(listOf(true), reported)
    }

    @Test
    fun clickOrDragOnADisabledSwitchReportsNothing() {
        setSwitch(enabled = false)
        rule.onNodeWithTag("switch").performClick()
        rule.waitForIdle()
        // A drag well past the end still reports nothing while disabled.
        drag(from = { _, height -> height / 2 }, by = 80f)
        assertEquals(emptyList<Boolean>(), reported)
    }

    @Test
    fun dragPastEitherEndReportsAndMidTrackDoesNot() {
        setSwitch()
        // The first drag starts at the unchecked end and ends far beyond the other end, so it
        // reports true.
        drag(from = { _, height -> height / 2 }, by = 80f)
        assertEquals(listOf(true), reported)
        // The touch slop (18 dp) is taken before the thumb moves, so this moves it 8 of its 16 dp.
        drag(from = { width, height -> width - height / 2 }, by = -26f)
        // No new report: the thumb stops mid-track, so the value stays true.
        assertEquals(listOf(true), reported)
        // checked is now true, so this drag starts from the end and goes past the start, which
        // reports false.
        drag(from = { width, height -> width - height / 2 }, by = -80f)
        assertEquals(listOf(true, false), reported)
    }

    @Test
    fun dragReportsToTheLatestCallback() {
        // The referential policy is needed because a new empty list equals the old one
        // structurally, so under the default policy this assignment would not trigger
        // recomposition.
        var target by mutableStateOf(mutableListOf<Boolean>(), referentialEqualityPolicy())
        rule.setContent {
            // Each recomposition captures the current target in a new lambda, which lets the test
            // tell the first callback from the latest.
            val list = target
            BubblesSwitch(checked = checked, onCheckedChange = { list += it }, modifier = Modifier.testTag("switch"))
        }
        val latest = mutableListOf<Boolean>()
        target = latest
        // Recomposes with the new target before the drag begins.
        rule.waitForIdle()
        drag(from = { _, height -> height / 2 }, by = 80f)
        // Only the list captured by the latest lambda receives the report.
        assertEquals(listOf(true), latest)
    }

    @Test
    fun changeOfCheckedPerformsOneLightImpact() {
        val performed = mutableListOf<HapticFeedbackType>()
        // A fake feedback that records each requested type instead of vibrating.
        val haptic = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
                performed += hapticFeedbackType
            }
        }
        rule.setContent {
            CompositionLocalProvider(LocalHapticFeedback provides haptic) {
                BubblesSwitch(checked = checked, onCheckedChange = {})
            }
        }
        rule.waitForIdle()
        // Composing the initial state performs no feedback.
        assertEquals(emptyList<HapticFeedbackType>(), performed)
        // checked changes from outside, with no gesture, and this alone is expected to cause
        // exactly one light impact.
        checked = true
        rule.waitForIdle()
        assertEquals(listOf(BubblesHapticFeedback.ImpactLight), performed)
    }

    @Test
    fun coloursFollowEnabledAndChecked() {
        val chosen = mutableListOf<Color>()
        rule.setContent {
            val colors = BubblesSwitchDefaults.colors(checkedIconColor = Color.Red, uncheckedIconColor = Color.Green)
            for (enabled in listOf(true, false)) {
                // The order of chosen is: the thumb for each enabled value, then the track and
                // icon for checked true and then false, giving the ten expected colours.
                chosen += colors.thumbColor(enabled).value
                for (on in listOf(true, false)) {
                    chosen += colors.trackColor(enabled, on).value
                    chosen += colors.iconColor(enabled, on).value
                }
            }
        }
        val accent = ColorSchemeTokens.lightAccent
        val fill = ColorSchemeTokens.lightSystemFill
        // The five enabled colours come first, then the same five at alpha 0.5, including the red
        // and green overrides.
        assertEquals(
            listOf(
                Color.White, accent, Color.Red, fill, Color.Green,
                Color.White.copy(alpha = 0.5f), accent.copy(alpha = 0.5f), Color.Red.copy(alpha = 0.5f),
                fill.copy(alpha = 0.5f), Color.Green.copy(alpha = 0.5f),
            ),
            chosen,
        )
    }
}
