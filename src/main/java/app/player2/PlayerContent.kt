/*
 * Shows a video player on a black box. It builds a Media3 MediaItem from the URI and metadata,
 * loads it into the VideoPlayer and embeds the player's Android view. When showOverlay is set, it
 * layers VideoPlayerOverlay on top. Mute state is held locally and derived from the player's
 * volume.
 */
package app.player2

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.media.VideoPlayer
import androidx.compose.runtime.LaunchedEffect
import app.player.PlayerViewModel

@Composable
fun PlayerContent(
    uri: Uri,
    modifier: Modifier,
    title: String,
    artworkUri: Uri?,
    volumeState: VideoPlayer,
    showOverlay: Boolean,
    stateHolder: PlayerViewModel,
    controls: PlaylistButtonState?,
    timeline: CastState?,
    actions: FullscreenState,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onSeek: () -> Unit,
    onClose: () -> Unit,
) {
    // Keyed on uri only, so a change to title or artworkUri alone does not rebuild the item. The
    // URI string serves as both media ID and cache key, and a null artwork URI becomes Uri.EMPTY.
    val mediaItem = remember(uri) {
        MediaItem.Builder()
            .setUri(uri)
            .setMediaId(uri.toString())
            .setCustomCacheKey(uri.toString())
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(title)
                    .setArtworkUri(artworkUri ?: Uri.EMPTY)
                    .build(),
            )
            .build()
    }
    // Reloads the player only when the remembered item changes, that is when uri changes. onRetry
    // reloads the same item.
    LaunchedEffect(mediaItem, null) {
        volumeState.setMediaItem(mediaItem)
    }
    Box(modifier = modifier.background(Color.Black)) {
        // The factory runs once per view instance, so createView is not called again on
        // recomposition.
        AndroidView(
            factory = { context -> volumeState.createView(context) },
            modifier = Modifier.fillMaxSize(),
        )
        // Re-derived whenever the player's volume changes.
        val muteState = remember(volumeState.volume) {
            // Only exactly zero counts as muted, so a volume such as 0.3 shows as unmuted.
            mutableStateOf(if (volumeState.volume == 0f) MuteState.MUTED else MuteState.UNMUTED)
        }
        if (showOverlay) {
            // The volume slot switches between 0 and full volume 1 and updates muteState at once.
            // The idle slot pauses the player before calling onClose.
            VideoPlayerOverlay(
                modifier = Modifier.fillMaxSize(),
                playbackStatus = stateHolder.state.collectAsState().value,
                playlistButtonState = controls,
                castState = timeline,
                volumeState = muteState.value,
                fullscreenState = actions,
                playingSlot = onPlay,
                selectedSlot = onPause,
                volumeSlot = {
                    val muted = muteState.value == MuteState.MUTED
                    volumeState.volume = if (muted) 1f else 0f
                    muteState.value = if (muted) MuteState.UNMUTED else MuteState.MUTED
                },
                sizeSlot = onSeek,
                idleSlot = {
                    volumeState.pause()
                    onClose()
                },
                onRetry = { volumeState.setMediaItem(mediaItem) },
            )
        }
    }
}
