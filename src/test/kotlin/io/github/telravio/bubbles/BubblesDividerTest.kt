/*
 * Measures dividers in pixels and samples their colour. The first test fixes the density at 2 so
 * that dp values give known pixel counts: a hairline should stay one pixel thick, while an
 * explicit thickness is doubled. The second test reads one pixel from each divider to check that a
 * provided separator colour wins over the theme's opaque separator.
 */
package io.github.telravio.bubbles

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import io.github.telravio.bubbles.core.theme.ColorSchemeTokens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class BubblesDividerTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Returns the node's laid-out size in pixels, not dp.
     */
    private fun size(tag: String) = rule.onNodeWithTag(tag).fetchSemanticsNode().size

    /**
     * The pixel at (1, 1) lies inside only a line at least two pixels thick, which is why the
     * colour test uses 4 dp rather than a hairline.
     */
    private fun colour(tag: String) = rule.onNodeWithTag(tag).captureToImage().toPixelMap()[1, 1]

    @Test
    fun hairlineIsOnePhysicalPixelAndAGivenThicknessItself() {
        rule.setContent {
            // At density 2, 1 dp is 2 px, so 20 dp gives 40 px and 3 dp gives 6 px.
            CompositionLocalProvider(LocalDensity provides Density(2f)) {
                Column(Modifier.width(20.dp)) {
                    BubblesHorizontalDivider(Modifier.testTag("hairline"))
                    // The row's fixed height bounds the vertical dividers; only their widths are
                    // asserted.
                    Row(Modifier.height(20.dp)) {
                        BubblesVerticalDivider(Modifier.testTag("vertical hairline"))
                        BubblesVerticalDivider(Modifier.testTag("thick"), thickness = 3.dp)
                    }
                }
            }
        }
        // One pixel is half a dp at this density.
        assertEquals(1, size("hairline").height)
        // The horizontal divider spans the column's 20 dp, which is 40 px.
        assertEquals(40, size("hairline").width)
        assertEquals(1, size("vertical hairline").width)
        // An explicit 3 dp is not reduced to a hairline: 3 × 2 gives 6 px.
        assertEquals(6, size("thick").width)
    }

    @Test
    fun colourIsTheProvidedSeparatorElseTheOpaqueSeparator() {
        rule.setContent {
            Column(Modifier.width(20.dp)) {
                BubblesHorizontalDivider(Modifier.testTag("theme"), thickness = 4.dp)
                // Outside this provider no BubblesTheme wraps the content, so the first divider
                // falls back to the light scheme's opaque separator.
                CompositionLocalProvider(LocalSeparatorColor provides Color.Red) {
                    BubblesHorizontalDivider(Modifier.testTag("provided"), thickness = 4.dp)
                }
            }
        }
        assertEquals(ColorSchemeTokens.lightOpaqueSeparator, colour("theme"))
        assertEquals(Color.Red, colour("provided"))
    }
}
