// Stand-in for Media3 session (androidx.media3.session.MediaSessionService; Media3 1.4.0 is not served): a service owning a media session; MEDIA_BUTTON start intents go to it.
package androidx.media3.session

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class MediaSessionService : Service() {
    /** The session for a controller, or null to refuse it. */
    abstract fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession?

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == Intent.ACTION_MEDIA_BUTTON) {
            onGetSession(MediaSession.ControllerInfo())?.handleMediaButton(intent)
        }
        return START_STICKY
    }
}
