// Stand-in for Media3 ExoPlayer (androidx.media3.exoplayer.ExoPlayerImpl as y4.PlayerImpl): a device and renderer the project cannot run.
package y4

import android.content.Context
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import app.engine.PlayerEngine
import app.player.OutputDevice
import app.player.PlayerCommands
import r4.Events
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import r4.PlaybackException
import r4.PlaybackParameters
import r4.Player
import r4.PlayerListener
import r4.Timeline

/**
 * Keeps a playlist, the current item and position, play/pause, volume and playback state, and
 * calls the listeners in the order ExoPlayer does. Nothing is decoded: a prepared item is ready at
 * once. BasePlayer's part (play, pause, seeking, next and previous, the live-window checks) is
 * app.player.BasePlayerWrapper, which drives this class through the shrunk members
 * below.
 */
class PlayerImpl(context: Context) : PlayerEngine(Looper.myLooper() ?: Looper.getMainLooper()), ExoPlayer {
    /** The listeners. */
    @JvmField
    val F = ListenerSet(this)

    /** The application looper. */
    @JvmField
    val M: Looper = applicationLooper

    /** The repeat mode. */
    @JvmField
    var Y = Player.REPEAT_MODE_OFF

    /** Whether shuffle is on. */
    @JvmField
    var Z = false

    /** The volume. */
    @JvmField
    var t0 = 1f

    /** The playlist metadata. */
    @JvmField
    var h0: MediaMetadata = MediaMetadata.EMPTY

    /** The current subtitle cues. */
    @JvmField
    var v0 = t4.CueGroup(com.google.common.collect.ImmutableList.of<Any>(), 0L)

    /** Seek-forward and seek-back increments in ms (ExoPlayer's defaults). */
    @JvmField
    val P = 15_000L

    @JvmField
    val O = 5_000L

    /** The commands this player offers. */
    @JvmField
    val f0: PlayerCommands = PlayerCommands.ALL

    @JvmField
    val U = AudioFocusManager()

    private val items = ArrayList<MediaItem>()
    private var index = 0
    private var positionMs = 0L
    private var parameters = PlaybackParameters.DEFAULT
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    private var reportedPlaying = false

    override val currentMediaItem: MediaItem? get() = items.getOrNull(index)
    override val currentTimeline: Timeline get() = N()
    override val repeatMode: Int get() = Y
    override val shuffleModeEnabled: Boolean get() = Z
    override val duration: Long get() = i1()
    override val availableCommands: PlayerCommands get() = f0
    override val deviceInfo: OutputDevice get() = OutputDevice.LOCAL
    override var playbackState: Int = Player.STATE_IDLE
        private set
    var playWhenReady: Boolean = false
        private set

    /** BasePlayer's isPlaying (H): ready, playing when ready, nothing suppressing it. */
    override val isPlaying: Boolean get() = H()
    var isLoading: Boolean = false
        private set

    /** The playback position, as the cues take it. */
    val C0: PlaybackInfo get() = PlaybackInfo(positionMs * 1000)

    /** verifyApplicationThread: the player is used on its application looper only. */
    fun F1() {
        check(Looper.myLooper() == M) { "Player is accessed on the wrong thread" }
    }

    /** getCurrentTimeline */
    fun N(): Timeline = Timeline(items.toList())

    /** getCurrentMediaItemIndex */
    fun K(): Int = index

    /** getCurrentPosition */
    fun Y(): Long = positionMs

    /** getDuration: a live stream has no known duration. */
    fun i1(): Long = Player.TIME_UNSET

    /** isPlayingAd: no ads play here. */
    fun j(): Boolean = false

    /** getMaxSeekToPreviousPosition (ExoPlayer's default). */
    fun j1(): Long = 3000L

    /** getPlaybackState */
    fun b(): Int = playbackState

    /** getPlayWhenReady */
    fun m(): Boolean = playWhenReady

    /** getPlaybackSuppressionReason: nothing suppresses playback here (0, none). */
    fun M(): Int = 0

    /** getPlaybackParameters */
    fun i(): PlaybackParameters = parameters

    /** setPlaybackParameters */
    fun d(parameters: PlaybackParameters) {
        F1()
        if (parameters == this.parameters) return
        this.parameters = parameters
        F.queue(Player.EVENT_PLAYBACK_PARAMETERS_CHANGED) { it.onPlaybackParametersChanged(parameters) }
        F.flush()
    }

    override fun getVolume(): Float = t0

    override fun setVolume(volume: Float) {
        val clamped = volume.coerceIn(0f, 1f)
        if (clamped == t0) return
        t0 = clamped
        F.queue(Player.EVENT_VOLUME_CHANGED) { it.onVolumeChanged(clamped) }
        F.flush()
    }

    override fun addListener(listener: PlayerListener) = F.add(listener)

    /** addListener */
    override fun o(listener: PlayerListener) = addListener(listener)

    override fun removeListener(listener: PlayerListener) = F.remove(listener)

    override fun h0(): Looper = M

    /** Replaces the playlist with [mediaItem] (BasePlayer's setMediaItem); a prepared player loads it again. */
    override fun setMediaItem(mediaItem: MediaItem) = u(mediaItem)

    /** setMediaItems(items, startIndex, startPositionMs): a new playlist, always reported as one. */
    fun A(list: List<MediaItem>, startIndex: Int, startPositionMs: Long) {
        F1()
        // A start index outside a non-empty list throws IllegalArgumentException here, where
        // ExoPlayer throws IllegalSeekPositionException.
        require(list.isEmpty() || startIndex in list.indices) { "No item $startIndex" }
        val previous = currentMediaItem
        items.clear()
        items.addAll(list)
        index = if (list.isEmpty()) 0 else startIndex
        positionMs = if (startPositionMs == Player.TIME_UNSET) 0L else startPositionMs
        playlistChanged(previous, true)
    }

    /** setMediaItems(items) */
    fun X(list: List<MediaItem>) = A(list, 0, Player.TIME_UNSET)

    /** addMediaItems(index, items) */
    fun X0(index: Int, list: List<MediaItem>) = edit { it.addAll(minOf(index, it.size), list) }

    override fun addMediaItems(index: Int, items: List<MediaItem>) = X0(index, items)

    override fun removeMediaItems(fromIndex: Int, toIndex: Int) = q1(fromIndex, toIndex)

    /** moveMediaItems(from, to, newIndex) */
    fun p1(from: Int, to: Int, newIndex: Int) = edit {
        // A [to] past the end throws here, as subList does, where ExoPlayer first clamps it to the
        // playlist size.
        val moved = it.subList(from, to).toList()
        it.subList(from, to).clear()
        it.addAll(minOf(newIndex, it.size), moved)
    }

    /** removeMediaItems(from, to) */
    fun q1(from: Int, to: Int) = edit { it.subList(from, minOf(to, it.size)).clear() }

    /** replaceMediaItems(from, to, items) */
    fun u1(from: Int, to: Int, list: List<MediaItem>) = edit {
        it.subList(from, minOf(to, it.size)).clear()
        it.addAll(from, list)
    }

    /** Changes the playlist; the current item stays current while it is in the list. */
    private fun edit(change: (MutableList<MediaItem>) -> Unit) {
        F1()
        val previous = currentMediaItem
        change(items)
        val kept = items.indexOfFirst { it === previous }
        index = if (kept >= 0) kept else minOf(index, maxOf(items.size - 1, 0))
        playlistChanged(previous, false)
    }

    private fun playlistChanged(previous: MediaItem?, replaced: Boolean) {
        val current = currentMediaItem
        F.queue(Player.EVENT_TIMELINE_CHANGED) {
            it.onTimelineChanged(N(), Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED)
        }
        if (replaced || current !== previous) {
            F.queue(Player.EVENT_MEDIA_ITEM_TRANSITION) {
                it.onMediaItemTransition(current, Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED)
            }
            val metadata = current?.mediaMetadata ?: MediaMetadata.EMPTY
            if (previous?.mediaMetadata != metadata) {
                F.queue(Player.EVENT_MEDIA_METADATA_CHANGED) { it.onMediaMetadataChanged(metadata) }
            }
            if (playbackState != Player.STATE_IDLE) {
                if (current == null) setState(Player.STATE_ENDED) else load()
            }
        }
        F.flush()
    }

    override fun prepare() {
        // This call, setVolume, setRepeatMode, setShuffleModeEnabled and stop skip the F1 thread
        // check, unlike ExoPlayer, which verifies the application thread in each of them.
        if (playbackState == Player.STATE_IDLE) {
            if (items.isEmpty()) setState(Player.STATE_ENDED) else load()
        }
        F.flush()
    }

    /** prepare */
    override fun a() = prepare()

    /** BasePlayer's play. */
    override fun play() = e()

    /** setPlayWhenReady */
    fun y1(playWhenReady: Boolean) {
        F1()
        setPlayWhenReady(playWhenReady)
        F.flush()
    }

    /** Back to the start of the current item, which a live stream plays from its live edge (BasePlayer's). */
    override fun seekToDefaultPosition() = t()

    /**
     * seekTo(positionMs, index, isRepeatingCurrentItem): moves to the item at [index] (an index past
     * the playlist is ignored) and loads it again unless the player is idle.
     */
    override fun seekInternal(positionMs: Long, index: Int, sameIndex: Boolean) {
        F1()
        if (index == -1) return
        require(index >= 0) { "No item $index" }
        if (items.isNotEmpty() && index >= items.size) return
        val moved = index != this.index
        this.index = index
        // A live window's default position is its live edge; nothing plays here, so it is 0.
        this.positionMs = if (positionMs == Player.TIME_UNSET) 0L else positionMs
        // No onPositionDiscontinuity is sent, unlike ExoPlayer, which reports every seek as a
        // discontinuity with the seek reason.
        if (moved || sameIndex) {
            val reason = if (sameIndex) Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT else Player.MEDIA_ITEM_TRANSITION_REASON_SEEK
            F.queue(Player.EVENT_MEDIA_ITEM_TRANSITION) { it.onMediaItemTransition(currentMediaItem, reason) }
        }
        if (playbackState != Player.STATE_IDLE && items.isNotEmpty()) load()
        F.flush()
    }

    override fun setRepeatMode(repeatMode: Int) {
        if (Y == repeatMode) return
        Y = repeatMode
        F.queue(Player.EVENT_REPEAT_MODE_CHANGED) { it.onRepeatModeChanged(repeatMode) }
        F.flush()
    }

    /** setRepeatMode */
    override fun f(i: Int) = setRepeatMode(i)

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
        if (Z == shuffleModeEnabled) return
        Z = shuffleModeEnabled
        F.queue(Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED) { it.onShuffleModeEnabledChanged(shuffleModeEnabled) }
        F.flush()
    }

    /** setShuffleModeEnabled */
    override fun n(z: Boolean) = setShuffleModeEnabled(z)

    /** removeSurfaceCallbacks: the stand-in takes no surface holder, so there are no callbacks to remove. */
    fun t1() {
    }

    /** setVideoOutputInternal: nothing is rendered here, so the output is not kept. */
    fun z1(output: Any?) {
    }

    /** maybeNotifySurfaceSizeChanged */
    fun o1(width: Int, height: Int) {
        if (width == surfaceWidth && height == surfaceHeight) return
        surfaceWidth = width
        surfaceHeight = height
        F.queue(Player.EVENT_SURFACE_SIZE_CHANGED) { it.onSurfaceSizeChanged(width, height) }
        F.flush()
    }

    /** stopInternal: back to idle, reporting [error] when there is one. */
    fun A1(error: PlaybackException?) {
        setState(Player.STATE_IDLE)
        setLoading(false)
        if (error != null) F.queue(Player.EVENT_PLAYER_ERROR) { it.onPlayerError(error) }
        F.flush()
    }

    override fun stop() = A1(null)

    override fun release() {
        // Listeners hear the change to idle before they are removed, while ExoPlayer's release
        // moves to idle without notifying them.
        stop()
        F.clear()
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
        F.queue(Player.EVENT_PLAY_WHEN_READY_CHANGED) {
            it.onPlayWhenReadyChanged(value, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
        }
        updateIsPlaying()
    }

    private fun setState(state: Int) {
        if (playbackState == state) return
        playbackState = state
        F.queue(Player.EVENT_PLAYBACK_STATE_CHANGED) { it.onPlaybackStateChanged(state) }
        updateIsPlaying()
    }

    private fun setLoading(loading: Boolean) {
        if (isLoading == loading) return
        isLoading = loading
        F.queue(Player.EVENT_IS_LOADING_CHANGED) { it.onIsLoadingChanged(loading) }
    }

    private fun updateIsPlaying() {
        val playing = isPlaying
        if (playing == reportedPlaying) return
        reportedPlaying = playing
        F.queue(Player.EVENT_IS_PLAYING_CHANGED) { it.onIsPlayingChanged(playing) }
    }

    // BasePlayerWrapper's keyframe variant, which a player is not.
    override fun createIterator(): sampling.SampleIterator = throw UnsupportedOperationException()
}

/** ListenerSet: each event reaches the listeners at once; a call's events are then reported together through onEvents. */
class ListenerSet(private val player: PlayerImpl) {
    private val listeners = LinkedHashSet<PlayerListener>()
    private val pending = ArrayList<Int>()

    fun add(listener: PlayerListener) {
        listeners += listener
    }

    fun remove(listener: PlayerListener) {
        listeners -= listener
    }

    fun clear() = listeners.clear()

    fun queue(event: Int, call: (PlayerListener) -> Unit) {
        pending += event
        listeners.toList().forEach(call)
    }

    fun flush() {
        if (pending.isEmpty()) return
        val events = Events(pending.distinct().toIntArray())
        pending.clear()
        listeners.toList().forEach { it.onEvents(player, events) }
    }

    /** sendEvent */
    fun f(eventFlag: Int, event: p_2) {
        queue(eventFlag, event::a)
        flush()
    }
}

/** One of ExoPlayerImpl's listener events (R8 merged them into one class; [kind] picks it): 1 is the playlist metadata. */
class p_2(private val player: PlayerImpl, private val kind: Int) {
    fun a(listener: PlayerListener) {
        require(kind == 1) { "No event $kind" }
        listener.onPlaylistMetadataChanged(player.h0)
    }
}

/** PlaybackInfo: the position in µs ([r]). */
class PlaybackInfo(@JvmField val r: Long)

/**
 * AudioFocusManager: the player leaves audio focus to the app (PlayerService holds it), so a state
 * change only tells whether to play: 1 to play when ready, -1 not to.
 */
class AudioFocusManager {
    fun d(playbackState: Int, playWhenReady: Boolean): Int = if (playWhenReady) 1 else -1
}
