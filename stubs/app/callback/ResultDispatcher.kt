// Stand-in for Media3 session's MediaSessionLegacyStub (androidx.media3.session; Media3 1.4.0 is not served) under a renamed name: runs the support-library MediaSessionCompat for a Media3 session. What it publishes (metadata, queue, repeat and shuffle modes, volume) is done by the app's LegacyMediaSessionStub, which it holds as controllerCb.
package app.callback

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.c0_2
import app.billing.MultiReceiver

class ResultDispatcher(private val context: Context, @JvmField val sessionImpl: KeyEventHandler) : MediaSessionCompat.Callback() {
    @JvmField
    val sessionCompat = c0_2(context, "androidx.media3.session.id", this)

    /** The remote volume, while the player plays elsewhere. */
    @JvmField
    var volumeProvider: PlayerVolumeProvider? = null

    /** The artwork load whose result may still be published. */
    @JvmField
    var pendingBitmapCallback: LegacyMediaSessionStub? = null

    /** Publishes the player's changes to the compat session (ControllerLegacyCbForBroadcast). */
    @JvmField
    val controllerCb = LegacyMediaSessionStub().also { it.owner = this }

    /** Hands MEDIA_BUTTON broadcasts to the session's controller. */
    @JvmField
    val mediaButtonReceiver = MultiReceiver(this, 1)

    /** Where the queue is sent: the compat session. */
    val sink: c0_2 get() = sessionCompat

    val session: c0_2 get() = sessionCompat

    /** The session whose player the compat callbacks command. */
    val callback: KeyEventHandler get() = sessionImpl

    init {
        sessionCompat.mediaSession.setCallback(this, sessionImpl.applicationHandler)
        sessionCompat.mediaSession.isActive = true
        val filter = IntentFilter(Intent.ACTION_MEDIA_BUTTON)
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(mediaButtonReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(mediaButtonReceiver, filter)
        }
    }

    /** The compat session's controller (its extras are the session token's). */
    val compat: android.support.v4.media.session.MediaControllerCompat get() = sessionCompat.mediaSession.controller

    /** Runs [action] for a remote user when the player allows [command]. */
    fun dispatchCommand(command: Int, action: ActionPopup, remoteUser: Any?) {
        // The remote user is ignored and the action runs at once; Media3's stub first checks that
        // controller's own allowed commands and posts the action to the session's application
        // thread.
        if (sessionImpl.player.isCommandAvailable(command)) action.run()
    }

    fun updatePlaybackState(player: PlayerState) {
        sessionCompat.mediaSession.setPlaybackState(player.createPlaybackStateCompat())
    }

    fun release() {
        context.unregisterReceiver(mediaButtonReceiver)
        sessionCompat.mediaSession.release()
    }

    override fun onPlay() = ActionRunnable(Dispatcher(this), PlaybackRequest(null), true).run()

    override fun onPlayFromUri(uri: Uri, extras: Bundle?) = ActionRunnable(Dispatcher(this), PlaybackRequest(uri), true).run()

    override fun onPrepareFromUri(uri: Uri, extras: Bundle?) = ActionRunnable(Dispatcher(this), PlaybackRequest(uri), false).run()

    /**
     * Pause, stop, repeat and shuffle go straight to the player here, without the player-command
     * check that Media3's stub makes before each of them.
     */
    override fun onPause() = sessionImpl.player.wrapped.pause()

    override fun onStop() = sessionImpl.player.wrapped.stop()

    override fun onSetRepeatMode(repeatMode: Int) = sessionImpl.player.wrapped.setRepeatMode(repeatMode)

    override fun onSetShuffleMode(shuffleMode: Int) =
        sessionImpl.player.wrapped.setShuffleModeEnabled(shuffleMode != PlaybackStateCompat.SHUFFLE_MODE_NONE)

    companion object {
        /** The session handles queue commands while the player gives its timeline. */
        @JvmStatic
        fun syncWithPlayer(holder: ResultDispatcher, player: PlayerState) {
            val flags = if (player.isCommandAvailable(17)) MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS else 0
            holder.sessionCompat.mediaSession.setFlags(flags)
        }

        @JvmStatic
        fun setQueue(sessionCompat: c0_2, queue: List<MediaSessionCompat.QueueItem>?) {
            sessionCompat.mediaSession.setQueue(queue)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatchQueue(sink: c0_2, queue: List<*>) = setQueue(sink, queue as List<MediaSessionCompat.QueueItem>)
    }
}

/** Who sent a command to the session; [owner] is the legacy stub it came through. */
class Dispatcher(@JvmField val owner: Any)

/** A controller's request to play: a given URI, or (null) what the player holds. */
class PlaybackRequest(@JvmField val uri: Uri?)

object PlaybackHelper {
    /** Sets the requested item on the player; a request without a URI keeps the current one. */
    @JvmStatic
    fun applyRequest(player: PlayerState, request: PlaybackRequest?) {
        val uri = request?.uri ?: return
        player.wrapped.setMediaItem(androidx.media3.common.MediaItem.Builder().setUri(uri).setMediaId(uri.toString()).build())
    }
}
