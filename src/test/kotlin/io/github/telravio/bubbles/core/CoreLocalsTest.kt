/*
 * Exercises the core composition locals. The test reads what they give with no provider, and what
 * ProvideContentColor and ProvideContainerColor give below them. It checks that
 * LocalContentColorProvider can redirect which local LocalContentColor reads and
 * ProvideContentColor writes. It also checks that rememberBubblesHapticFeedback returns the
 * HapticFeedback instance in force.
 */
package io.github.telravio.bubbles.core

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test

class CoreLocalsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun providedColoursReachTheReadersBelowAndUnprovidedReadsFallBack() {
        // The map values are Any because the entries mix Color and TextStyle.
        val read = mutableMapOf<String, Any>()
        rule.setContent {
            read["content"] = LocalContentColor.current
            read["container"] = LocalContainerColor.current
            read["text"] = LocalTextStyle.current
            ProvideContentColor(Color.Red) { read["provided content"] = LocalContentColor.current }
            ProvideContainerColor(Color.Green) { read["provided container"] = LocalContainerColor.current }
        }
        // With nothing provided, both colour locals fall back to black.
        assertEquals(Color.Black, read["content"])
        assertEquals(Color.Black, read["container"])
        assertEquals(TextStyle.Default, read["text"])
        assertEquals(Color.Red, read["provided content"])
        assertEquals(Color.Green, read["provided container"])
    }

    @Test
    fun anotherLocalBehindTheProviderTakesTheContentColour() {
        // This local's own default is blue, which makes a read of it recognisable.
        val other = compositionLocalOf { Color.Blue }
        val read = mutableMapOf<String, Color>()
        rule.setContent {
            CompositionLocalProvider(LocalContentColorProvider provides other) {
                // Once redirected, LocalContentColor reports the other local's default, not black.
                read["unprovided"] = LocalContentColor.current
                // ProvideContentColor writes through the redirect into the other local.
                ProvideContentColor(Color.Red) { read["other"] = other.current }
            }
        }
        assertEquals(Color.Blue, read["unprovided"])
        assertEquals(Color.Red, read["other"])
    }

    @Test
    fun rememberedHapticFeedbackIsTheOneInForce() {
        val haptic = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) = Unit
        }
        var remembered: HapticFeedback? = null
        rule.setContent {
            CompositionLocalProvider(LocalHapticFeedback provides haptic) {
                remembered = rememberBubblesHapticFeedback()
            }
        }
        // assertSame requires the exact provided object, not an equal one.
        assertSame(haptic, remembered)
    }
}
