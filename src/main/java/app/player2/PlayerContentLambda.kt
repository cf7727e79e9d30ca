/*
 * Holds every argument for one VideoPlayerOverlay call and makes that call when invoked as
 * composable content. Several fields go to parameters with different names: positionMs becomes
 * animationDuration, durationMs becomes hideDelay and overlayState becomes volumeState. The six
 * click callbacks map in order onto playingSlot, selectedSlot, volumeSlot, sizeSlot, idleSlot and
 * onRetry. The changed, changed1 and defaults fields, and the composer and flags given to invoke,
 * are not passed on to the overlay.
 */
package app.player2

import androidx.compose.runtime.Composer
import m0.updateChangedFlags
import app.playback.PlaybackStatus
import androidx.compose.ui.Modifier

internal class PlayerContentLambda(
    val modifier: Modifier,
    val playerStatus: PlaybackStatus,
    val positionMs: kotlin.time.Duration,
    val durationMs: kotlin.time.Duration,
    val playlistButtonState: PlaylistButtonState,
    val castState: CastState,
    val overlayState: MuteState,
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
        VideoPlayerOverlay(
            modifier = modifier,
            playbackStatus = playerStatus,
            animationDuration = positionMs,
            hideDelay = durationMs,
            playlistButtonState = playlistButtonState,
            castState = castState,
            volumeState = overlayState,
            fullscreenState = fullscreenState,
            playingSlot = onPlaylistClick,
            selectedSlot = onCastClick,
            volumeSlot = onFullscreenClick,
            sizeSlot = onCloseClick,
            idleSlot = onPreviousClick,
            onRetry = onNextClick,
        )
    }
}
