// Stand-in for Media3 session (androidx.media3.session.MediaSessionService; Media3 1.4.0 is not served): a service owning media sessions and their notification; MEDIA_BUTTON start intents go to the session's media button receiver.
package androidx.media3.session

import android.content.Intent
import android.os.IBinder
import app.callback.SessionBinder

abstract class MediaSessionService : SessionBinder() {
    /** The session for a controller, or null to refuse it. */
    abstract fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession?

    override fun onBind(intent: Intent?): IBinder? = null

    /** Shows [session]'s notification while it lives; its release disconnects the notification's controller. */
    fun addSession(session: MediaSession) {
        super.addSession(session)
        session.onRelease = { disconnect(session) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == Intent.ACTION_MEDIA_BUTTON) {
            onGetSession(MediaSession.ControllerInfo())?.let { it.impl.legacyStub.mediaButtonReceiver.onReceive(this, intent) }
        }
        return START_STICKY
    }
}
