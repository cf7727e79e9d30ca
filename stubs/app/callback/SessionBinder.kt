// Stand-in for Media3 session's MediaSessionService, MediaSession and MediaController.Listener as the app's notification code names them (SessionBinder, ControllerKey, PlaylistAction; Media3 1.4.0 is not served): the service keeps its sessions and shows the media notification.
package app.callback

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context

/** MediaSession: [impl] runs it. */
open class ControllerKey(@JvmField val impl: KeyEventHandler) {
    /** The session under the notification manager's name. */
    val session: KeyEventHandler get() = impl
}

/** MediaController.Listener: what the notification's controller is told about its session. */
interface PlaylistAction {
    fun onDisconnected()

    fun onLayoutChanged()

    fun onCommandsChanged()
}

/** MediaSessionService: its sessions, and one media notification while a session is added. */
abstract class SessionBinder : Service() {
    @JvmField
    val lock = Any()

    private val sessions = LinkedHashMap<ControllerKey, StateChangeListener>()

    fun isSessionAdded(session: ControllerKey): Boolean = session in sessions

    /** Follows [session]'s player, so its notification shows what plays. */
    fun addSession(session: ControllerKey) {
        if (isSessionAdded(session)) return
        val listener = StateChangeListener(this, session)
        sessions[session] = listener
        session.impl.player.wrapped.addListener(listener)
        session.impl.notificationRefresh = Runnable { updateNotification(session, false) }
        updateNotification(session, false)
    }

    fun removeSession(session: ControllerKey) {
        val listener = sessions.remove(session) ?: return
        session.impl.player.wrapped.removeListener(listener)
        session.impl.notificationRefresh = null
    }

    /** The session is gone: its notification's controller is told. */
    protected fun disconnect(session: ControllerKey) {
        sessions[session]?.onDisconnected()
    }

    /** Shows the notification of an added [session] (title, play state, media style), or removes it. */
    fun updateNotification(session: ControllerKey, startInForegroundRequired: Boolean) {
        // startInForegroundRequired is ignored, so the service never goes into the foreground
        // here, unlike Media3's service, which starts it in the foreground when this is true.
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (!isSessionAdded(session)) {
            manager.cancel(NOTIFICATION_ID)
            return
        }
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Now playing", NotificationManager.IMPORTANCE_LOW))
        val player = session.impl.player
        val metadata = player.getMediaMetadata()
        val style = MediaStyleHelper.applyMediaSession(MediaStyleHelper.createMediaStyle(), intArrayOf(0), session)
        // The play or pause action carries no PendingIntent, so tapping it does nothing, whereas
        // Media3's default notification provider gives each action an intent that commands the
        // session.
        val builder = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(metadata.title)
            .setOngoing(player.wrapped.isPlaying)
            .addAction(
                Notification.Action.Builder(
                    null,
                    if (player.wrapped.isPlaying) "Pause" else "Play",
                    null,
                ).build()
            )
        MediaStyleHelper.setStyle(builder, style)
        val notification = builder.build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val NOTIFICATION_ID = 1001
        const val CHANNEL_ID = "default_channel_id"
    }
}
