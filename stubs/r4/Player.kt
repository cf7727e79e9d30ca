// Stand-in for Media3 common (androidx.media3.common.Player, Player.Listener and the values they carry, under the R8 package r4): a device and renderer the project cannot run.
package r4

typealias MediaItem = androidx.media3.common.MediaItem

typealias MediaMetadata = androidx.media3.common.MediaMetadata

/** The player calls that the app and the media session make. */
interface Player {
    val isPlaying: Boolean
    val playbackState: Int
    val currentMediaItem: MediaItem?
    fun getVolume(): Float
    fun setVolume(volume: Float)

    fun addListener(listener: PlayerListener)
    fun removeListener(listener: PlayerListener)
    fun setMediaItem(mediaItem: MediaItem)
    fun prepare()
    fun play()
    fun pause()
    fun stop()
    fun release()

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4

        /** Timeline change reason: the playlist changed. */
        const val TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED = 0
        const val MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3
        const val PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1

        const val EVENT_TIMELINE_CHANGED = 0
        const val EVENT_MEDIA_ITEM_TRANSITION = 1
        const val EVENT_IS_LOADING_CHANGED = 3
        const val EVENT_PLAYBACK_STATE_CHANGED = 4
        const val EVENT_PLAY_WHEN_READY_CHANGED = 5
        const val EVENT_IS_PLAYING_CHANGED = 7
        const val EVENT_PLAYER_ERROR = 10
        const val EVENT_MEDIA_METADATA_CHANGED = 14
        const val EVENT_VOLUME_CHANGED = 22
    }
}

/** Player.Listener: every callback does nothing unless overridden. */
interface PlayerListener {
    fun onEvents(player: Player, events: Events) {}
    fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    fun onTracksChanged(tracks: Tracks) {}
    fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
    fun onIsLoadingChanged(isLoading: Boolean) {}
    fun onAvailableCommandsChanged(availableCommands: Commands) {}
    fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
    fun onPlaybackStateChanged(playbackState: Int) {}
    fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    fun onIsPlayingChanged(isPlaying: Boolean) {}
    fun onRepeatModeChanged(repeatMode: Int) {}
    fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    fun onPlayerError(error: PlaybackException) {}
    fun onPlayerErrorChanged(error: PlaybackException?) {}
    fun onPositionDiscontinuity(oldPosition: PositionInfo, newPosition: PositionInfo, reason: Int) {}
    fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    fun onVolumeChanged(volume: Float) {}
    fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    fun onVideoSizeChanged(videoSize: VideoSize) {}
    fun onSurfaceSizeChanged(width: Int, height: Int) {}
    fun onRenderedFirstFrame() {}
    fun onCues(cues: t4.CueGroup) {}
}

/** The items of the playlist, one window each. */
data class Timeline(val items: List<MediaItem>) {
    val isEmpty: Boolean get() = items.isEmpty()
    val windowCount: Int get() = items.size
}

/** The events (Player.EVENT_*) reported together in one onEvents call. */
class Events(private val events: IntArray) {
    fun size(): Int = events.size
    fun get(index: Int): Int = events[index]
}

/** A playback failure with its Media3 error code. */
class PlaybackException(message: String?, cause: Throwable?, val errorCode: Int) : Exception(message, cause)

data class VideoSize(val width: Int, val height: Int)

class PlaybackParameters

class PositionInfo

class Commands

class TrackSelectionParameters

class Tracks

class DeviceInfo

class AudioAttributes
