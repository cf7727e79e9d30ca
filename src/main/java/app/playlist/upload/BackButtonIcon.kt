/*
 * Draws the back arrow drawable as an icon, tinted with the theme's on-background color so it
 * stays readable on the screen background.
 */
package app.playlist.upload

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import by.dramelio.player.iptv.resources.R

@Composable
fun BackButtonIcon() {
    Icon(painter = painterResource(id = R.drawable.baseline_arrow_back_24),
        contentDescription = "Back button",
        tint = MaterialTheme.colorScheme.onBackground)
}
