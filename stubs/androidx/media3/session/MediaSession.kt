// Stand-in for Media3 session (androidx.media3.session.MediaSession; Media3 1.4.0 is not served): links a player to the platform media session. The app's LegacyMediaSessionStub publishes the player's item, queue and modes on the real MediaSessionCompat (androidx.media), through app.callback's session classes.
package androidx.media3.session

import android.content.Context
import app.callback.ControllerKey
import app.callback.KeyEventHandler
import r4.Player

class MediaSession private constructor(context: Context, val player: Player) : ControllerKey(KeyEventHandler(context, player)) {
    /** Called when the session is released: the service drops its notification. */
    internal var onRelease: (() -> Unit)? = null

    private var released = false

    /** Releasing again does nothing. */
    fun release() {
        if (released) return
        released = true
        onRelease?.invoke()
        impl.release()
    }

    class Builder(private val context: Context, private val player: Player) {
        fun build() = MediaSession(context, player)
    }

    /** Who is asking for the session. */
    class ControllerInfo internal constructor()
}
