package app.player2

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.support.CoreHelpers

@Composable
fun PlayerControlsContent(
    modifier: Modifier,
    title: String,
    uri: Uri,
    artworkUri: Uri?,
    showOverlay: Boolean,
    controls: ConnectionState,
    timeline: ControlMode,
    actions: PlaylistAction,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onSeek: () -> Unit,
    onClose: () -> Unit,
) {
    // Every parameter is passed through unchanged. This composable holds no state and adds no
    // logic of its own.
    CoreHelpers.showVideoChannel(
        modifier = modifier,
        title = title,
        uri = uri,
        artworkUri = artworkUri,
        showOverlay = showOverlay,
        controls = controls,
        timeline = timeline,
        actions = actions,
        onPlay = onPlay,
        onPause = onPause,
        onSeek = onSeek,
        onClose = onClose,
    )
}
