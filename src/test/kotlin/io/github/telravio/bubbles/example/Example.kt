/*
 * Opens a desktop window that shows the switch and dividers under a theme chosen at runtime. The
 * first switch's state, dark, selects the dark or light scheme, so toggling it recomposes
 * everything below with the other colours. The row shows a checked and an unchecked switch, both
 * disabled, separated by a vertical divider.
 */
package io.github.telravio.bubbles.example

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import io.github.telravio.bubbles.BubblesHorizontalDivider
import io.github.telravio.bubbles.BubblesSwitch
import io.github.telravio.bubbles.BubblesVerticalDivider
import io.github.telravio.bubbles.core.theme.BubblesTheme
import io.github.telravio.bubbles.core.theme.darkColorScheme
import io.github.telravio.bubbles.core.theme.lightColorScheme

/** Opens a window whose first switch turns the dark colour scheme on and off. */
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Bubbles") {
        // remember keeps the choice across recompositions; a new scheme is then built each time
        // the theme recomposes.
        var dark by remember { mutableStateOf(false) }
        BubblesTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
            // The background is read inside BubblesTheme, so it follows the scheme just provided;
            // outside the theme it would always be the light one.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(BubblesTheme.colorScheme.systemBackground)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                BubblesSwitch(checked = dark, onCheckedChange = { dark = it })
                BubblesHorizontalDivider()
                // A height of 31 dp equals BubblesSwitchDefaults.height and gives the vertical
                // divider a bounded height.
                Row(
                    modifier = Modifier.height(31.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The onCheckedChange lambdas are empty, and with enabled = false these
                    // switches never change.
                    BubblesSwitch(checked = true, onCheckedChange = {}, enabled = false)
                    BubblesVerticalDivider()
                    BubblesSwitch(checked = false, onCheckedChange = {}, enabled = false)
                }
            }
        }
    }
}
