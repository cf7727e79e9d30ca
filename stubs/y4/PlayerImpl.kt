// Stand-in for Media3 ExoPlayer (androidx.media3.exoplayer.ExoPlayerImpl under the R8 package y4): a device and renderer the project cannot run.
package y4

import android.content.Context
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import r4.Events
import r4.MediaItem
import r4.Player
import r4.PlayerListener
import r4.Timeline
import app.player.OutputDevice
import app.player.PlayerCommands
import app.engine.PlayerEngine

/**
 * Keeps the media item, play/pause, volume and playback state, and calls the listeners in the
 * order ExoPlayer does. Nothing is decoded: a prepared item is ready at once.
 */
class PlayerImpl(context: Context) : PlayerEngine(Looper.myLooper() ?: Looper.getMainLooper()), ExoPlayer {
    private val listeners = LinkedHashSet<PlayerListener>()
    private val pending = ArrayList<Int>()

    private var item: MediaItem? = null
    override val currentMediaItem: MediaItem? get() = item
    override var repeatMode: Int = Player.REPEAT_MODE_OFF
        private set
    override var shuffleModeEnabled: Boolean = false
        private set
    /** A live stream has no known duration. */
    override val duration: Long get() = Player.TIME_UNSET
    override val availableCommands: PlayerCommands get() = PlayerCommands.ALL
    override val deviceInfo: OutputDevice get() = OutputDevice.LOCAL
    override var playbackState: Int = Player.STATE_IDLE
        private set
    var playWhenReady: Boolean = false
        private set
    override var isPlaying: Boolean = false
        private set
    var isLoading: Boolean = false
        private set

    private var volume = 1f

    override fun getVolume(): Float = volume

    override fun setVolume(volume: Float) {
        val clamped = volume.coerceIn(0f, 1f)
        if (clamped == this.volume) return
        this.volume = clamped
        notify(Player.EVENT_VOLUME_CHANGED) { it.onVolumeChanged(clamped) }
        flush()
    }

    override fun addListener(listener: PlayerListener) {
        listeners += listener
    }

    override fun removeListener(listener: PlayerListener) {
        listeners -= listener
    }

    /** Replaces the playlist with [mediaItem]; a prepared player loads it again. */
    override fun setMediaItem(mediaItem: MediaItem) {
        val previous = item
        item = mediaItem
        notify(Player.EVENT_TIMELINE_CHANGED) {
            it.onTimelineChanged(Timeline(listOf(mediaItem)), Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED)
        }
        notify(Player.EVENT_MEDIA_ITEM_TRANSITION) {
            it.onMediaItemTransition(mediaItem, Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED)
        }
        if (previous?.mediaMetadata != mediaItem.mediaMetadata) {
            notify(Player.EVENT_MEDIA_METADATA_CHANGED) { it.onMediaMetadataChanged(mediaItem.mediaMetadata) }
        }
        if (playbackState != Player.STATE_IDLE) load()
        flush()
    }

    override fun prepare() {
        if (playbackState == Player.STATE_IDLE) {
            if (item == null) setState(Player.STATE_ENDED) else load()
        }
        flush()
    }

    override fun play() {
        setPlayWhenReady(true)
        flush()
    }

    override fun pause() {
        setPlayWhenReady(false)
        flush()
    }

    /** Back to the start of the current item, which a live stream plays from its live edge. */
    override fun seekToDefaultPosition() {
        if (playbackState == Player.STATE_ENDED && item != null) load()
        flush()
    }

    override fun setRepeatMode(repeatMode: Int) {
        if (this.repeatMode == repeatMode) return
        this.repeatMode = repeatMode
        notify(Player.EVENT_REPEAT_MODE_CHANGED) { it.onRepeatModeChanged(repeatMode) }
        flush()
    }

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
        if (this.shuffleModeEnabled == shuffleModeEnabled) return
        this.shuffleModeEnabled = shuffleModeEnabled
        notify(Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED) { it.onShuffleModeEnabledChanged(shuffleModeEnabled) }
        flush()
    }

    override fun stop() {
        setState(Player.STATE_IDLE)
        flush()
    }

    override fun release() {
        stop()
        listeners.clear()
    }

    /** Buffering, then ready at once (nothing is fetched or decoded). */
    private fun load() {
        setState(Player.STATE_BUFFERING)
        setLoading(true)
        setState(Player.STATE_READY)
        setLoading(false)
    }

    private fun setPlayWhenReady(value: Boolean) {
        if (playWhenReady == value) return
        playWhenReady = value
        notify(Player.EVENT_PLAY_WHEN_READY_CHANGED) {
            it.onPlayWhenReadyChanged(value, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
        }
        updateIsPlaying()
    }

    private fun setState(state: Int) {
        if (playbackState == state) return
        playbackState = state
        notify(Player.EVENT_PLAYBACK_STATE_CHANGED) { it.onPlaybackStateChanged(state) }
        updateIsPlaying()
    }

    private fun setLoading(loading: Boolean) {
        if (isLoading == loading) return
        isLoading = loading
        notify(Player.EVENT_IS_LOADING_CHANGED) { it.onIsLoadingChanged(loading) }
    }

    private fun updateIsPlaying() {
        val playing = playWhenReady && playbackState == Player.STATE_READY
        if (playing == isPlaying) return
        isPlaying = playing
        notify(Player.EVENT_IS_PLAYING_CHANGED) { it.onIsPlayingChanged(playing) }
    }

    private fun notify(event: Int, call: (PlayerListener) -> Unit) {
        pending += event
        listeners.toList().forEach(call)
    }

    /** Reports the events of one call together through onEvents, as ExoPlayer does. */
    private fun flush() {
        if (pending.isEmpty()) return
        val events = Events(pending.distinct().toIntArray())
        pending.clear()
        listeners.toList().forEach { it.onEvents(this, events) }
    }
}
