/*
 * Shows the playlist name placeholder string on a single line, used as the name field's
 * placeholder.
 */
package app.playlist.upload

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import by.dramelio.player.iptv.resources.R

@Composable
fun PlaylistNameHolderField() {
    Text(stringResource(R.string.upload_playlist__playlist_name_holder), maxLines = 1)
}
