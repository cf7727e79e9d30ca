// Stand-in for Media3 session's MediaSessionImpl (androidx.media3.session; Media3 1.4.0 is not served) under a renamed name: one player's session, its legacy stub and its threads.
package app.callback

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaMetadata
import app.engine.PlayerEngine
import app.player.MediaTimeline
import app.player.OutputDevice
import app.player.PlaybackConfig
import app.player.PlayerCommands
import app.player.PlayerEvents
import app.player.PlayerListener

class KeyEventHandler(context: Context, player: PlaybackConfig) {
    @JvmField
    val player = PlayerState(player, context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)

    @JvmField
    val bitmapLoader = BitmapLoader()

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    val applicationHandler = Handler((player as PlayerEngine).applicationLooper)

    /** Builds the session's notification again (set by the service that shows it). */
    @JvmField
    var notificationRefresh: Runnable? = null

    /** The support-library session and its callbacks. */
    @JvmField
    val legacyStub = ResultDispatcher(context, this)

    /** Tells the legacy stub about each player change, as Media3's session does. */
    private val listener = object : PlayerListener {
        private val stub get() = legacyStub.controllerCb

        override fun onTimelineChanged(timeline: MediaTimeline, reason: Int) = stub.updateTimeline(this@KeyEventHandler.player.getTimeline())

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) = stub.updateMetadata()

        override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) = stub.updateQueueTitle(mediaMetadata)

        override fun onMediaItemTransition(mediaItem: androidx.media3.common.MediaItem?, reason: Int) = stub.updateRatingType(mediaItem)

        override fun onRepeatModeChanged(repeatMode: Int) = stub.updateRepeatMode(repeatMode)

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = stub.updateShuffleMode(shuffleModeEnabled)

        override fun onDeviceInfoChanged(deviceInfo: OutputDevice) = stub.updateRemoteVolume()

        override fun onAvailableCommandsChanged(availableCommands: PlayerCommands) = stub.onPlayerEvent(0, availableCommands)

        override fun onEvents(player: PlaybackConfig, events: PlayerEvents) = legacyStub.updatePlaybackState(this@KeyEventHandler.player)
    }

    init {
        player.addListener(listener)
        legacyStub.controllerCb.updateFromPlayer(0, this.player)
    }

    private var released = false

    fun isReleased(): Boolean = released

    fun release() {
        released = true
        player.wrapped.removeListener(listener)
        legacyStub.release()
    }

    /** The player under Media3's session name (PlayerWrapper). */
    val playerWrapper: PlayerState get() = player

    /** The session's binder side and the controllers connected through it. */
    @JvmField
    val sessionStub = SessionStub()

    /** What connecting controllers are given: the session's token, its default custom layout and extras. */
    @JvmField
    val token = SessionToken(false)

    @JvmField
    val defaultLayout: List<Any?> = emptyList()

    @JvmField
    val sessionExtras = android.os.Bundle()

    /** The service callback the session reports to. */
    @JvmField
    var serviceCallback: Any? = null

    /** Whether controllers are told, once connected, that the connection is complete. */
    @JvmField
    var postConnectEnabled = false

    /** Every controller is accepted with no session commands, the player's commands and no custom layout. */
    fun onConnect(controller: KeyEventWrapper): ConnectionResult =
        ConnectionResult(SessionInfo.EMPTY, player.getAvailableCommands(), null)

    /** The media notification's own controller (the stand-in's only local one) has its buttons handled here; others go through the legacy session. */
    fun handlesDirectly(controller: KeyEventWrapper?): Boolean = controller == null || controller.remoteInfo == null

    /** A media button press: play, pause, toggle or stop; other keys are not handled. */
    fun dispatchMediaButton(event: android.view.KeyEvent?, doubleTap: Boolean): Boolean {
        // doubleTap is ignored here, and next, previous, fast-forward and rewind keys give false;
        // Media3's session handles those keys and treats a double tap as skip to next.
        if (event == null || event.action != android.view.KeyEvent.ACTION_DOWN) return false
        val wrapped = player.wrapped
        when (event.keyCode) {
            // Plays without preparing an idle player or rewinding an ended one, both of which
            // Media3's play button handling does first.
            android.view.KeyEvent.KEYCODE_MEDIA_PLAY -> player.play()
            android.view.KeyEvent.KEYCODE_MEDIA_PAUSE -> wrapped.pause()
            android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, android.view.KeyEvent.KEYCODE_HEADSETHOOK ->
                if (wrapped.isPlaying) wrapped.pause() else player.play()
            android.view.KeyEvent.KEYCODE_MEDIA_STOP -> wrapped.stop()
            else -> return false
        }
        return true
    }

    /** A controller's rating request: the session keeps no ratings, so nothing changes. */
    fun dispatch(controller: KeyEventWrapper) {
    }

    /** A legacy controller's custom command: the session defines none, so nothing runs. */
    fun handleCommand(controller: KeyEventWrapper) {
    }

    /** A controller's notification that it handled a command: nothing waits for it. */
    fun handle(controller: KeyEventWrapper?) {
    }

    companion object {
        /** Tells a connected controller the connection is complete (no controller here waits for it). */
        @JvmStatic
        fun onPostConnect(controller: KeyEventWrapper) {
        }
    }
}

/** MediaSession under Media3's implementation name: the same session class. */
typealias ActionCallback = KeyEventHandler

typealias PlayerWrapper = PlayerState

/** Media3's session tasks posted to the application thread; kind 1 refreshes the notification. */
class SessionTask(private val sessionImpl: KeyEventHandler, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) sessionImpl.notificationRefresh?.run()
    }
}
