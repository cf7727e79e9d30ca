/*
 * Draws a fixed remove-from-favorites label: a filled icon stacked above one line of text, both
 * tinted with the theme's background color. The object is itself a composable function value, so
 * it can be passed to any @Composable () -> Unit slot and invoked without arguments.
 */
package playlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import by.dramelio.player.iptv.resources.R

object RemoveFromFavoritesContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The 2dp spacing separates the icon from the label, and the 16dp horizontal padding keeps
        // both away from the edges of the parent.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The icon's content description uses the same string as the label, so it reads
            // exactly like the visible text.
            Icon(
                painterResource(R.drawable.baseline_favorite_24),
                stringResource(R.string.playlist__remove_from_favorites),
                tint = MaterialTheme.colorScheme.background,
            )
            Text(
                text = stringResource(R.string.playlist__remove_from_favorites),
                color = MaterialTheme.colorScheme.background,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
