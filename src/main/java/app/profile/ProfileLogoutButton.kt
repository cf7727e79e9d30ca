/*
 * Draws the logout icon from a drawable resource, tinted white, through one shared instance;
 * UserHeader calls it as the content of its circular IconButton.
 */
package app.profile

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import by.dramelio.player.iptv.resources.R

class ProfileLogoutButton {
    companion object {
        val instance = ProfileLogoutButton()
    }

    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.baseline_logout_24),
            contentDescription = "Profile logout button",
            tint = Color.White
        )
    }
}
