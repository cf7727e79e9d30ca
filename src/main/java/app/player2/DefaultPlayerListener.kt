/*
 * Turns player callbacks into one PlaybackStatus stream, held in a private MutableStateFlow and
 * exposed read-only as publicState. Most callbacks only log. Loading starting or a timeline change
 * with reason 0 sets LOADING, playing sets PLAYING, an error sets ERROR and a 0×0 video size sets
 * STOPPED. Because a StateFlow ignores a value equal to its current one, repeating a status does
 * not notify collectors again. A false loading or playing flag never changes the status.
 */
package app.player2

import android.util.Log
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import r4.AudioAttributes
import r4.Commands
import r4.DeviceInfo
import r4.Events
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import r4.PlaybackException
import r4.PlaybackParameters
import r4.Player
import r4.PlayerListener
import r4.PositionInfo
import r4.Timeline
import r4.TrackSelectionParameters
import r4.Tracks
import r4.VideoSize
import t4.CueGroup
import app.playback.PlaybackStatus

class DefaultPlayerListener : PlayerListener {

    /**
     * Starts at LOADING, so collectors see a loading status before any callback arrives.
     */
    private val _state = MutableStateFlow(value = PlaybackStatus.LOADING)

    /**
     * Read-only view of _state: callers can observe the status but only the callbacks below can
     * set it.
     */
    val publicState: StateFlow<PlaybackStatus> = _state


    init {

        _state.onEach { }.launchIn(MainScope())

    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        Log.d("DefaultPlayerListener", "onPlaylistMetadataChanged $mediaMetadata")
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        Log.d("DefaultPlayerListener", "onIsLoadingChanged $isLoading")
        // Only the start of loading is reported. When loading ends the status stays LOADING until
        // a playing, error, timeline or size callback replaces it.
        if (isLoading) {
            _state.value = PlaybackStatus.LOADING
        }

    }

    override fun onAvailableCommandsChanged(availableCommands: Commands) {
        Log.d("DefaultPlayerListener", "onAvailableCommandsChanged $availableCommands")
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        Log.d("DefaultPlayerListener", "onTrackSelectionParametersChanged $parameters")
    }

    /**
     * Logs each event in the set in index order; the status is not touched here.
     */
    override fun onEvents(player: Player, events: Events) {
        val size = events.size()
        for (i in 0 until size) {
            Log.d("DefaultPlayerListener", "onEvents: ${events.get(i)}")
        }
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        Log.d("DefaultPlayerListener", "onMediaMetadataChanged $mediaMetadata")
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        Log.d("DefaultPlayerListener", "onPlayWhenReadyChanged $playWhenReady reason: $reason")
    }

    override fun onCues(cues: CueGroup) {
        Log.d("DefaultPlayerListener", "onCues $cues")
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        Log.d("DefaultPlayerListener", "onTimelineChanged: $timeline reason: $reason")
        // Reason 0 is the only timeline reason that resets the status to LOADING; any other reason
        // is only logged.
        if (reason == 0) {
            _state.value = PlaybackStatus.LOADING
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        Log.d("DefaultPlayerListener", "onIsPlayingChanged: $isPlaying")
        // A change from playing to not playing is ignored, so a paused player still reports
        // PLAYING.
        if (isPlaying) {
            _state.value = PlaybackStatus.PLAYING
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        Log.d("DefaultPlayerListener", "onTracksChanged $tracks")
    }

    override fun onRenderedFirstFrame() {
        Log.d("DefaultPlayerListener", "onRenderedFirstFrame")
    }

    override fun onAudioAttributesChanged(audioAttributes: r4.AudioAttributes) {
        Log.d("DefaultPlayerListener", "onAudioAttributesChanged: $audioAttributes")
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        Log.d("DefaultPlayerListener", "onSurfaceSizeChanged: w: $width h: $height")
    }

    override fun onVolumeChanged(volume: Float) {
        Log.d("DefaultPlayerListener", "onVolumeChanged: $volume")
    }

    /**
     * The raw playback state is only logged; the status comes from the other callbacks instead.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        Log.d("DefaultPlayerListener", "onPlaybackStateChanged $playbackState")
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        Log.d(
            "DefaultPlayerListener",
            "onMaxSeekToPreviousPositionChanged: $maxSeekToPreviousPositionMs"
        )
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        Log.d("DefaultPlayerListener", "onShuffleModeEnabledChanged: $shuffleModeEnabled")
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        Log.d("DefaultPlayerListener", "onMediaItemTransition: $mediaItem reason: $reason")
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        Log.d("DefaultPlayerListener", "onRepeatModeChanged: $repeatMode")
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        Log.d("DefaultPlayerListener", "onPlaybackParametersChanged: $playbackParameters")
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        Log.d("DefaultPlayerListener", "onSeekForwardIncrementChanged: $seekForwardIncrementMs")
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        Log.d("DefaultPlayerListener", "onSkipSilenceEnabledChanged: $skipSilenceEnabled")
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        Log.d("DefaultPlayerListener", "onPlayerErrorChanged: $error")
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        Log.d("DefaultPlayerListener", "onPlaybackSuppressionReasonChanged: $playbackSuppressionReason")
    }

    override fun onPositionDiscontinuity(
        oldPosition: PositionInfo,
        newPosition: PositionInfo,
        reason: Int
    ) {
        Log.d("DefaultPlayerListener", "onPositionDiscontinuity: $oldPosition newPosition $newPosition reason $reason")
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        Log.d("DefaultPlayerListener", "onDeviceVolumeChanged: $volume muted: $muted")
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        Log.d("DefaultPlayerListener", "onSeekBackIncrementChanged: $seekBackIncrementMs")
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        Log.d("DefaultPlayerListener", "onDeviceInfoChanged: $deviceInfo")
    }

    override fun onPlayerError(error: PlaybackException) {
        Log.d("DefaultPlayerListener", "onPlayerError: $error")
        // Any error sets ERROR, whatever the current status. It stays until a later loading,
        // playing, timeline or size callback replaces it.
        _state.value = PlaybackStatus.ERROR

    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val width = videoSize.width
        val height = videoSize.height
        Log.d("DefaultPlayerListener", "onVideoSizeChanged: w: $width h: $height")

        // Both sides must be 0. For example, 1920×0 or 0×1080 leave the status unchanged, while
        // 0×0 sets STOPPED.
        if (width == 0 && height == 0) {
            _state.value = PlaybackStatus.STOPPED
        }

    }

}
