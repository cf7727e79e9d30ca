/*
 * Draws a video player's overlay in Compose: a status layer picked from the playback status (a
 * spinner while loading, a tappable retry prompt on error, nothing otherwise) under a set of
 * control buttons that fade in and out together. Visibility lives in one remembered flag that
 * starts true. A one-shot effect clears it after hideDelay, and each tap sets it back and replaces
 * the pending hide job, so the latest tap decides when the controls vanish. Each button only
 * forwards its click to a slot the caller supplies and takes its icon from the matching state
 * value, so the caller owns all player state.
 */
package app.player2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.playback.PlaybackStatus
import by.dramelio.player.iptv.resources.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * SHORT_DELAY is the default fade length and LONG_DELAY the default wait before the controls hide.
 */
private val SHORT_DELAY = 200.milliseconds
private val LONG_DELAY = 3.seconds

/**
 * The defaults draw the error prompt with the controls visible. A null playlistButtonState swaps
 * the playlist button for a close button wired to idleSlot, and a null castState leaves the cast
 * button out.
 */
@Composable
fun VideoPlayerOverlay(
    modifier: Modifier,
    playbackStatus: PlaybackStatus = PlaybackStatus.ERROR,
    animationDuration: Duration = SHORT_DELAY,
    hideDelay: Duration = LONG_DELAY,
    playlistButtonState: PlaylistButtonState? = PlaylistButtonState.SIMPLE,
    castState: CastState? = CastState.SIMPLE,
    volumeState: MuteState = MuteState.UNMUTED,
    fullscreenState: FullscreenState = FullscreenState.NORMAL,
    playingSlot: () -> Unit = {},
    selectedSlot: () -> Unit = {},
    volumeSlot: () -> Unit = {},
    sizeSlot: () -> Unit = {},
    idleSlot: () -> Unit = {},
    onRetry: () -> Unit = {}
) {
    // Starts true so the controls show on first composition. It is not keyed on any parameter, so
    // a change of playbackStatus alone does not show them again.
    var overlayVisible by remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    // Holds whichever hide timer is pending, either the first-show effect or the coroutine from
    // the latest tap, so the tap handler and the effect share one slot.
    var hideJob by remember { mutableStateOf<Job?>(null) }

    // Both the first hide and every tap-triggered hide wait this long, hideDelay (3 s by default).
    val autoHideDelay = hideDelay

    // Hide the overlay once after it is first shown.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition and is not restarted when
        // the parameters change. It is kept as hideJob, so a tap cancels this timer too.
        hideJob = coroutineContext[Job]
        delay(autoHideDelay)
        // Skipped if a tap cancelled this coroutine first, because the cancelled delay throws and
        // ends the effect.
        overlayVisible = false
    }

    // The tap detector sits on the outer box, which wraps both the status layer and the controls.
    Box(
        modifier = modifier
            .pointerInput(Unit) {
                // A tap shows the overlay again and restarts the hide timer.
                detectTapGestures {
                    overlayVisible = true
                    // Cancelling first keeps at most one hide timer running. Otherwise an older
                    // timer could hide the controls just after a new tap. For example, with the 3
                    // s default, taps at 0 s and 2 s hide the controls at 5 s, not at 3 s.
                    hideJob?.cancel()
                    // The scope comes from rememberCoroutineScope, so a pending hide is cancelled
                    // when this overlay leaves composition.
                    hideJob = scope.launch {
                        delay(autoHideDelay)
                        overlayVisible = false
                    }
                }
            }
    ) {
        // The status layer is drawn before AnimatedVisibility, so the controls stack above it, and
        // it stays on screen while the controls fade.
        when (playbackStatus) {
            PlaybackStatus.LOADING -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            PlaybackStatus.ERROR -> {
                // The whole column is clickable, so a click on either text or on the icon calls
                // onRetry.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clickable(onClick = onRetry),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.player_load_video_error),
                        color = Color.LightGray,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Icon(
                        painter = painterResource(R.drawable.baseline_autorenew_24),
                        contentDescription = "On retry",
                        tint = Color.LightGray
                    )
                    Text(
                        text = stringResource(R.string.player_retry),
                        color = Color.LightGray,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            else -> {}
        }

        // The enter and exit fades each take animationDuration (200 ms by default), in whole
        // milliseconds as an Int.
        val fadeDuration = animationDuration

        // fillMaxSize makes the control box cover the whole overlay, so its buttons can align to
        // its edges and corners.
        AnimatedVisibility(
            visible = overlayVisible,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(tween(durationMillis = fadeDuration.inWholeMilliseconds.toInt())),
            exit = fadeOut(tween(durationMillis = fadeDuration.inWholeMilliseconds.toInt()))
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // The playlist or close button has no align modifier, so it sits at the box's
                // default top-start corner.
                when (playlistButtonState) {
                    null -> {
                        // A null state shows a close icon whose click calls idleSlot rather than
                        // playingSlot.
                        IconButton(
                            onClick = idleSlot,
                            modifier = Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(color = MaterialTheme.colorScheme.primary),
                                onClick = {}
                            )
                        ) { Icon(painterResource(R.drawable.baseline_close_24), "Close button") }
                    }
                    // Both states call playingSlot; only the icon, read from the state, differs.
                    PlaylistButtonState.SIMPLE, PlaylistButtonState.SELECTED -> {
                        IconButton(
                            onClick = playingSlot,
                            modifier = Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(color = MaterialTheme.colorScheme.primary),
                                onClick = {}
                            )
                        ) { Icon(painterResource(playlistButtonState.icon), "Playlist button") }
                    }
                    else -> {}
                }
                // A null castState fails both checks, so no cast button is drawn, and inside the
                // branch castState is smart-cast to non-null for its icon.
                if (castState == CastState.SIMPLE || castState == CastState.SELECTED) {
                    IconButton(
                        onClick = selectedSlot,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(color = MaterialTheme.colorScheme.primary),
                                onClick = {}
                            )
                    ) { Icon(painterResource(castState.icon), "Cast button") }
                }
                // The mute button sits at the right edge, halfway down, and its icon follows
                // volumeState, while volumeSlot decides what a click does.
                if (volumeState == MuteState.MUTED || volumeState == MuteState.UNMUTED) {
                    IconButton(
                        onClick = volumeSlot,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(color = MaterialTheme.colorScheme.primary),
                                onClick = {}
                            )
                    ) { Icon(painterResource(volumeState.icon), "Mute sound button") }
                }
                // Drawn whatever fullscreenState is, at the bottom-start corner. Only its icon
                // follows the state, and sizeSlot decides what a click does.
                IconButton(
                    onClick = sizeSlot,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(color = MaterialTheme.colorScheme.primary),
                            onClick = {}
                        )
                ) { Icon(painterResource(fullscreenState.icon), "Fullscreen button") }
            }
        }
    }
}
