/*
 * Runs the player for the life of a media service. onCreate builds the player, wraps it in a
 * session registered with the service, hands it to the shared PlayerHost and takes audio focus.
 * onDestroy undoes these steps in reverse. Every controller that connects gets the same session.
 */
package by.dramelio.player.iptv.feature.player

import android.media.AudioManager
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import app.player2.AudioFocusListener
import app.player2.PlayerHost
import org.koin.android.ext.android.inject
import y4.PlayerImpl

/**
 * Owns the player and its media session (metadata, queue, media buttons, notification) while the
 * player screen runs, and holds audio focus for it: AudioFocusListener mutes on any loss and restores on a gain.
 */
class PlayerService : MediaSessionService() {

    private val host: PlayerHost by inject()

    /**
     * Null before onCreate and after onDestroy; only the service sets it.
     */
    var mediaSession: MediaSession? = null
        private set

    private val focusListener = AudioFocusListener(this)

    override fun onCreate() {
        super.onCreate()
        val player = ExoPlayer.Builder(this).build() as PlayerImpl
        // addSession lets the service manage this session for its controllers and notification.
        mediaSession = MediaSession.Builder(this, player).build().also { addSession(it) }
        host.attach(player)
        @Suppress("DEPRECATION")
        (getSystemService(AUDIO_SERVICE) as AudioManager)
            .requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onDestroy() {
        @Suppress("DEPRECATION")
        (getSystemService(AUDIO_SERVICE) as AudioManager).abandonAudioFocus(focusListener)
        mediaSession?.let { session ->
            val player = session.player as PlayerImpl
            // The host lets go of the player before the session and the player are released, so it
            // never holds a released player.
            host.detach(player)
            session.release()
            player.release()
        }
        mediaSession = null
        super.onDestroy()
    }
}
