/*
 * Composable that passes its arguments straight to PlayerView under renamed parameters, holding no
 * state. onPlay, onPause and onSeek go to the playlist, cast and fullscreen switch callbacks, and
 * actions goes to closeButton.
 */
package app.player2

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import playerui.PlayerView

@Composable
fun PlayerControlsContent(
    modifier: Modifier,
    title: String,
    uri: Uri,
    artworkUri: Uri?,
    showOverlay: Boolean,
    controls: PlaylistButtonState?,
    timeline: CastState?,
    actions: FullscreenState,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onSeek: () -> Unit,
    onClose: () -> Unit,
) {
    PlayerView(
        modifier = modifier,
        name = title,
        playlistUri = uri,
        iconUri = artworkUri,
        showControls = showOverlay,
        playlistButton = controls,
        castButton = timeline,
        closeButton = actions,
        onPlaylistSwitch = onPlay,
        onCastSwitch = onPause,
        onFullscreenSwitch = onSeek,
        onClose = onClose,
    )
}
