package app.player2

import m0.Composer
import m0.updateChangedFlags
import w9.PlaybackStatus
import y0.Modifier

/**
 * Keeps the overlay arguments fixed between runs; only the composer comes from the caller, and the
 * passed-in changedFlags are not used.
 */
internal class PlayerContentLambda(
    val modifier: Modifier,
    val playerStatus: PlaybackStatus,
    val positionMs: Long,
    val durationMs: Long,
    val playlistButtonState: PlaylistButtonState,
    val castState: CastState,
    val overlayState: PlayerOverlayState,
    val fullscreenState: FullscreenState,
    val onPlaylistClick: () -> Unit,
    val onCastClick: () -> Unit,
    val onFullscreenClick: () -> Unit,
    val onCloseClick: () -> Unit,
    val onPreviousClick: () -> Unit,
    val onNextClick: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {

    // Re-invokes the overlay when its scope is recomposed
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The low bit is set on the first flags word and the second is passed as is, so the
        // repeated call does not skip. defaults carries over unchanged.
        PlayerOverlays.VideoPlayerOverlay(
            modifier = modifier,
            playerStatus = playerStatus,
            positionMs = positionMs,
            durationMs = durationMs,
            playlistButtonState = playlistButtonState,
            castState = castState,
            overlayState = overlayState,
            fullscreenState = fullscreenState,
            onPlaylistClick = onPlaylistClick,
            onCastClick = onCastClick,
            onFullscreenClick = onFullscreenClick,
            onCloseClick = onCloseClick,
            onPreviousClick = onPreviousClick,
            onNextClick = onNextClick,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
