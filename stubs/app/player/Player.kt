// Stand-in for Media3 common (androidx.media3.common.Player, Player.Listener, Timeline, FlagSet, DeviceInfo, AudioAttributes under the names the app's session code uses; Media3 1.4.0 is not served): a device and renderer the project cannot run.
package app.player

/** Player: the calls that the app, the media session and its legacy stub make. */
interface PlaybackConfig {
    val isPlaying: Boolean
    val playbackState: Int
    val currentMediaItem: MediaEntry?
    /** The playlist, one window an item. */
    val currentTimeline: MediaTimeline
    val repeatMode: Int
    val shuffleModeEnabled: Boolean
    /** The current item's duration in ms, or TIME_UNSET. */
    val duration: Long
    val availableCommands: PlayerCommands
    /** Where the sound plays: ExoPlayer plays locally. */
    val deviceInfo: OutputDevice
    fun getVolume(): Float
    fun setVolume(volume: Float)

    fun addListener(listener: PlayerListener)
    fun removeListener(listener: PlayerListener)
    fun setMediaItem(mediaItem: androidx.media3.common.MediaItem)
    /** Inserts [items] at [index] (past the end: appended). */
    fun addMediaItems(index: Int, items: List<androidx.media3.common.MediaItem>)
    fun removeMediaItems(fromIndex: Int, toIndex: Int)
    fun prepare()
    fun play()
    fun pause()
    fun stop()
    fun release()
    fun seekToDefaultPosition()
    fun setRepeatMode(repeatMode: Int)
    fun setShuffleModeEnabled(shuffleModeEnabled: Boolean)

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4

        const val REPEAT_MODE_OFF = 0
        const val REPEAT_MODE_ONE = 1
        const val REPEAT_MODE_ALL = 2

        const val TIME_UNSET = -9223372036854775807L

        /** Timeline change reason: the playlist changed. */
        const val TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED = 0
        const val MEDIA_ITEM_TRANSITION_REASON_REPEAT = 0
        const val MEDIA_ITEM_TRANSITION_REASON_SEEK = 2
        const val MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3
        const val PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1

        const val EVENT_TIMELINE_CHANGED = 0
        const val EVENT_MEDIA_ITEM_TRANSITION = 1
        const val EVENT_IS_LOADING_CHANGED = 3
        const val EVENT_PLAYBACK_STATE_CHANGED = 4
        const val EVENT_PLAY_WHEN_READY_CHANGED = 5
        const val EVENT_IS_PLAYING_CHANGED = 7
        const val EVENT_REPEAT_MODE_CHANGED = 8
        const val EVENT_SHUFFLE_MODE_ENABLED_CHANGED = 9
        const val EVENT_PLAYER_ERROR = 10
        const val EVENT_PLAYBACK_PARAMETERS_CHANGED = 12
        const val EVENT_MEDIA_METADATA_CHANGED = 14
        const val EVENT_VOLUME_CHANGED = 22
        const val EVENT_SURFACE_SIZE_CHANGED = 24

        const val COMMAND_GET_TIMELINE = 17
    }
}

/** Player.Listener: every callback does nothing unless overridden. */
interface PlayerListener {
    fun onEvents(player: PlaybackConfig, events: PlayerEvents) {}
    fun onTimelineChanged(timeline: MediaTimeline, reason: Int) {}
    fun onMediaItemTransition(mediaItem: androidx.media3.common.MediaItem?, reason: Int) {}
    fun onTracksChanged(tracks: r4.Tracks) {}
    fun onMediaMetadataChanged(mediaMetadata: androidx.media3.common.MediaMetadata) {}
    fun onPlaylistMetadataChanged(mediaMetadata: androidx.media3.common.MediaMetadata) {}
    fun onIsLoadingChanged(isLoading: Boolean) {}
    fun onAvailableCommandsChanged(availableCommands: PlayerCommands) {}
    fun onTrackSelectionParametersChanged(parameters: r4.TrackSelectionParameters) {}
    fun onPlaybackStateChanged(playbackState: Int) {}
    fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    fun onIsPlayingChanged(isPlaying: Boolean) {}
    fun onRepeatModeChanged(repeatMode: Int) {}
    fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    fun onPlayerError(error: r4.PlaybackException) {}
    fun onPlayerErrorChanged(error: r4.PlaybackException?) {}
    fun onPositionDiscontinuity(oldPosition: r4.PositionInfo, newPosition: r4.PositionInfo, reason: Int) {}
    fun onPlaybackParametersChanged(playbackParameters: r4.PlaybackParameters) {}
    fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    fun onAudioAttributesChanged(audioAttributes: AudioSettings) {}
    fun onVolumeChanged(volume: Float) {}
    fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    fun onDeviceInfoChanged(deviceInfo: OutputDevice) {}
    fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    fun onVideoSizeChanged(videoSize: r4.VideoSize) {}
    fun onSurfaceSizeChanged(width: Int, height: Int) {}
    fun onRenderedFirstFrame() {}
    fun onCues(cues: t4.CueGroup) {}
}

/** FlagSet: a set of small int flags (events, commands). */
class FlagSet(vararg flags: Int) {
    /**
     * Flags keep their given order with duplicates dropped, so FlagSet(9, 4, 9).get(0) is 9, where
     * Media3's FlagSet, backed by a SparseBooleanArray, returns flags in ascending order.
     */
    private val flags = flags.distinct().toIntArray()

    fun size(): Int = flags.size

    fun get(index: Int): Int = flags[index]

    fun contains(flag: Int): Boolean = flag in flags

    fun containsAny(vararg flags: Int): Boolean = flags.any { contains(it) }
}

/** Player.Events: the events (EVENT_*) reported together in one onEvents call. */
class PlayerEvents(events: IntArray) {
    @JvmField
    val flags = FlagSet(*events)

    fun size(): Int = flags.size()

    fun get(index: Int): Int = flags.get(index)

    fun contains(event: Int): Boolean = flags.contains(event)
}

/** Player.Commands: the commands (COMMAND_*) a player or session allows. */
class PlayerCommands(vararg commands: Int) {
    @JvmField
    val flags = FlagSet(*commands)

    fun contains(command: Int): Boolean = flags.contains(command)

    /** contains, under its shrunk name. */
    fun a(command: Int): Boolean = contains(command)

    companion object {
        /** Every command a local player offers (1 to 35, as ExoPlayer does). */
        @JvmField
        val ALL = PlayerCommands(*(1..35).toList().toIntArray())
    }
}

/** DeviceInfo: where playback happens; type 0 is local, and local volume needs no provider. */
class OutputDevice(@JvmField val playbackType: Int, @JvmField val maxVolume: Int, @JvmField val routeId: String?) {
    companion object {
        @JvmField
        val LOCAL = OutputDevice(0, 0, null)
    }
}

/** AudioAttributes: the usage the sound is played for (AudioAttributes.USAGE_*). */
class AudioSettings(@JvmField val usage: Int) {
    companion object {
        @JvmField
        val DEFAULT = AudioSettings(android.media.AudioAttributes.USAGE_MEDIA)
    }
}

/** Timeline: the playlist's items, one window each. */
open class MediaTimeline(val items: List<androidx.media3.common.MediaItem>) {
    val isEmpty: Boolean get() = items.isEmpty()
    fun getWindowCount(): Int = items.size

    /** Fills [window] with the item at [index]: every item is a live stream as HLS gives one, seekable, dynamic, of no known duration. */
    fun getWindow(index: Int, window: TimelineWindow, defaultPositionProjectionUs: Long): TimelineWindow {
        // defaultPositionProjectionUs is ignored, where Media3's getWindow uses it to project a
        // live window's default position.
        window.mediaItem = items[index]
        window.B = true
        window.C = true
        window.isLive = true
        window.H = PlaybackConfig.TIME_UNSET
        return window
    }

    /** getWindow, under its shrunk name. */
    fun r(index: Int, window: TimelineWindow, defaultPositionProjectionUs: Long): TimelineWindow =
        getWindow(index, window, defaultPositionProjectionUs)

    /** isEmpty, under its shrunk name. */
    fun u(): Boolean = isEmpty

    /**
     * getNextWindowIndex: the same window in REPEAT_MODE_ONE; after the last window the first in
     * REPEAT_MODE_ALL, else -1 (C.INDEX_UNSET). A plain timeline keeps its order when shuffled.
     */
    fun e(index: Int, repeatMode: Int, shuffleModeEnabled: Boolean): Int = when {
        repeatMode == PlaybackConfig.REPEAT_MODE_ONE -> index
        index < getWindowCount() - 1 -> index + 1
        repeatMode == PlaybackConfig.REPEAT_MODE_ALL -> 0
        else -> -1
    }

    /** getPreviousWindowIndex, the mirror of [e]. */
    fun n(index: Int, repeatMode: Int, shuffleModeEnabled: Boolean): Int = when {
        repeatMode == PlaybackConfig.REPEAT_MODE_ONE -> index
        index > 0 -> index - 1
        repeatMode == PlaybackConfig.REPEAT_MODE_ALL -> getWindowCount() - 1
        else -> -1
    }

    /** The window count, under its shrunk name. */
    fun t(): Int = getWindowCount()

    override fun equals(other: Any?) = other is MediaTimeline && other.items == items

    override fun hashCode() = items.hashCode()

    override fun toString() = "Timeline$items"
}

/** Timeline.Window: one item of a timeline. */
class TimelineWindow {
    /** Set by getWindow before it is read. */
    lateinit var mediaItem: androidx.media3.common.MediaItem

    /** isSeekable */
    @JvmField
    var B = false

    /** isDynamic */
    @JvmField
    var C = false

    /** durationUs */
    @JvmField
    var H = PlaybackConfig.TIME_UNSET

    @JvmField
    var isLive = false

    /** isLive() */
    fun a(): Boolean = isLive
}
