// The support library's MediaSessionCompat, MediaSessionImplApi21 and IMediaControllerCallback under their shrunk (R8) names (c0_2, w_2, b_2), as Media3's legacy session stub reaches into them; the real androidx.media classes do the work.
package android.support.v4.media.session

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Process
import android.os.RemoteCallbackList
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import app.callback.ResultDispatcher

/** MediaSessionCompat: [mediaSession] is the real one; [owner] is the legacy stub that runs it. */
class c0_2(context: Context, tag: String, @JvmField val owner: ResultDispatcher) {
    @JvmField
    val mediaSession = MediaSessionCompat(context, tag)

    /** The session's own controller, as media buttons reach the session through it. */
    @JvmField
    val compat = ButtonController(context, mediaSession.mediaSession as MediaSession)

    @JvmField
    val a = w_2(mediaSession)

    @JvmField
    val b = Controller(mediaSession.controller)

    /** setMetadata. */
    fun e(metadata: MediaMetadataCompat?) = mediaSession.setMetadata(metadata)

    /** setPlaybackToLocal: the volume is the [stream]'s. */
    fun g(stream: Int) = mediaSession.setPlaybackToLocal(stream)

    /**
     * MediaControllerCompat.dispatchMediaButtonEvent: as the system does, the key goes to the framework
     * [session]'s callback handler with this app as the caller, which runs the session's callback for it.
     */
    class ButtonController(private val context: Context, private val session: MediaSession) {
        fun dispatchMediaButtonEvent(event: KeyEvent): Boolean {
            val caller = MediaSessionManager.RemoteUserInfo(context.packageName, Process.myPid(), Process.myUid())
            MediaSession::class.java.getDeclaredMethod("dispatchMediaButton", caller.javaClass, Intent::class.java)
                .apply { isAccessible = true }
                .invoke(session, caller, Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, event))
            // Reports true for every key, whereas the framework controller's dispatch returns
            // false for a key that is not a media key.
            return true
        }
    }

    /** MediaControllerCompat: [a] is its MediaControllerImplApi21. */
    class Controller(controller: MediaControllerCompat) {
        @JvmField
        val a = ControllerImpl(controller.mediaController as MediaController)
    }

    /** MediaControllerImplApi21: [a] is the framework controller. */
    class ControllerImpl(@JvmField val a: MediaController)
}

/**
 * MediaSessionImplApi21: [a] is the framework session, [c] the token, [j] and [k] the repeat and
 * shuffle modes last sent to the controllers in [f] (under lock [d]). The session's own callback
 * in [f] hands each change on to the real MediaSessionCompat, which tells its controllers.
 */
class w_2(session: MediaSessionCompat) {
    @JvmField
    val a = session.mediaSession as MediaSession

    @JvmField
    val c = Token(session.sessionToken)

    @JvmField
    val d = Any()

    @JvmField
    val f = RemoteCallbackList<b_2>()

    @JvmField
    var j = PlaybackStateCompat.REPEAT_MODE_NONE

    @JvmField
    var k = PlaybackStateCompat.SHUFFLE_MODE_NONE

    init {
        // The real MediaSessionImplApi21 starts this callback list empty, while here it begins
        // with the forwarder below.
        f.register(SessionModes(session))
    }

    /** MediaSessionCompat.Token: [b] is the framework token. */
    class Token(token: MediaSessionCompat.Token) {
        @JvmField
        val b = token.token as MediaSession.Token
    }

    private class SessionModes(private val session: MediaSessionCompat) : Binder(), b_2 {
        override fun asBinder(): IBinder = this

        override fun j(repeatMode: Int) = session.setRepeatMode(repeatMode)

        override fun p0(shuffleMode: Int) = session.setShuffleMode(shuffleMode)
    }
}

/** IMediaControllerCallback: the repeat and shuffle mode changes a controller is told. */
interface b_2 : IInterface {
    /**
     * The real IMediaControllerCallback also carries playback state, metadata, queue and event
     * calls, and only these two are kept here.
     */
    @Throws(RemoteException::class)
    fun j(repeatMode: Int)

    @Throws(RemoteException::class)
    fun p0(shuffleMode: Int)
}
