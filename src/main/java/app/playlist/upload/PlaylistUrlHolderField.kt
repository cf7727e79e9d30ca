/*
 * Shows the playlist URL string on one line, used as the editable URL field's placeholder.
 */
package app.playlist.upload

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import by.dramelio.player.iptv.resources.R

@Composable
fun PlaylistUrlHolderField() {
    Text(stringResource(R.string.upload_playlist__playlist_url), maxLines = 1)
}
