/*
 * Draws a menu icon tinted with the theme's primary color. As a composable object that takes no
 * arguments, it can fill any @Composable () -> Unit slot.
 */
package playlist.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import by.dramelio.player.iptv.resources.R

object MenuIconContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(
            painterResource(R.drawable.baseline_menu_24),
            contentDescription = "Menu icon",
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
