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

    fun release() {
        player.wrapped.removeListener(listener)
        legacyStub.release()
    }
}

/** Media3's session tasks posted to the application thread; kind 1 refreshes the notification. */
class SessionTask(private val sessionImpl: KeyEventHandler, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) sessionImpl.notificationRefresh?.run()
    }
}
