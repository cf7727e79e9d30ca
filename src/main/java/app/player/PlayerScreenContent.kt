/*
 * A composable lambda object that holds every argument of the player screen and forwards them to
 * PlayerContent when invoked. Null arguments are replaced with defaults at call time, not at
 * construction, so the same object can be invoked again with identical results.
 */
package app.player

import android.net.Uri
import app.player2.CastState
import app.player2.FullscreenState
import app.player2.PlaylistButtonState
import androidx.compose.ui.Modifier
import app.media.VideoPlayer
import app.player2.PlayerContent
import androidx.compose.runtime.Composer

/** The content CoreHelpers.playerScreen shows once the player is there: the player with its overlay. */
class PlayerScreenContent(
    private val videoUri: Uri,
    private val modifier: Modifier?,
    private val channelName: String,
    private val iconUri: Uri?,
    private val player: VideoPlayer,
    private val showControls: Boolean,
    private val viewModel: PlayerViewModel,
    private val controls: PlaylistButtonState?,
    private val overlay: CastState?,
    private val actions: FullscreenState?,
    private val onPlaylistSwitch: (() -> Unit)?,
    private val onCastSwitch: (() -> Unit)?,
    private val onFullscreenSwitch: (() -> Unit)?,
    private val onClose: (() -> Unit)?,
) : (Composer, Int) -> Unit {
    /**
     * The composer and the changed flags are not passed on.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A null modifier becomes the empty Modifier, a null actions becomes the first
        // FullscreenState entry (NORMAL), and a null callback does nothing. The callbacks change
        // names on the way: onPlaylistSwitch goes to onPlay, onCastSwitch to onPause, and
        // onFullscreenSwitch to onSeek.
        PlayerContent(
            uri = videoUri,
            modifier = modifier ?: Modifier,
            title = channelName,
            artworkUri = iconUri,
            volumeState = player,
            showOverlay = showControls,
            stateHolder = viewModel,
            controls = controls,
            timeline = overlay,
            actions = actions ?: FullscreenState.entries.first(),
            onPlay = onPlaylistSwitch ?: {},
            onPause = onCastSwitch ?: {},
            onSeek = onFullscreenSwitch ?: {},
            onClose = onClose ?: {},
        )
    }
}
