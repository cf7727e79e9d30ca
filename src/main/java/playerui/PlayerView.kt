/*
 * Shows the player screen's content once the shared view model holds a player, and registers a
 * picture-in-picture listener on the activity while it is shown. The player state, title, artwork
 * and the three button states go to PlayerContent together with the four callbacks.
 */
package playerui

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.pip.PipModeListener
import app.player.PlayerViewModel
import app.player2.CastState
import app.player2.FullscreenState
import app.player2.PlayerContent
import app.player2.PlaylistButtonState
import org.koin.androidx.compose.koinViewModel

/**
 * Plays [playlistUri] with the overlay controls. Shows nothing until PlayerService has attached
 * its player. Leaving picture-in-picture is reported to the player while this is shown.
 */
@Composable
fun PlayerView(
    modifier: Modifier,
    name: String,
    playlistUri: Uri,
    iconUri: Uri?,
    showControls: Boolean = true,
    playlistButton: PlaylistButtonState?,
    castButton: CastState?,
    closeButton: FullscreenState,
    onPlaylistSwitch: () -> Unit,
    onCastSwitch: () -> Unit,
    onClose: () -> Unit,
    onFullscreenSwitch: () -> Unit,
) {
    val viewModel: PlayerViewModel = koinViewModel()
    // While the player flow holds null, nothing is composed. The effect below is skipped as well,
    // so no listener is registered.
    val player = viewModel.player.collectAsState().value ?: return
    val activity = LocalContext.current as ComponentActivity
    // Keyed on the activity, so the listener is added once and removed on dispose or when the
    // activity changes. Without the removal it would outlive the screen.
    DisposableEffect(activity) {
        val listener = PipModeListener(viewModel, 1)
        activity.addOnPictureInPictureModeChangedListener(listener)
        onDispose { activity.removeOnPictureInPictureModeChangedListener(listener) }
    }
    PlayerContent(
        uri = playlistUri,
        modifier = modifier,
        title = name,
        artworkUri = iconUri,
        volumeState = player,
        showOverlay = showControls,
        stateHolder = viewModel,
        controls = playlistButton,
        timeline = castButton,
        actions = closeButton,
        onPlay = onPlaylistSwitch,
        onPause = onCastSwitch,
        onSeek = onFullscreenSwitch,
        onClose = onClose,
    )
}
