// Stand-in for Media3 session (androidx.media3.session.MediaSession; Media3 1.4.0 is not served): links a player to the platform media session through the real MediaSessionCompat (androidx.media).
package androidx.media3.session

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import r4.Events
import r4.MediaItem
import r4.Player
import r4.PlayerListener

/**
 * Publishes the player's item as metadata and a one-item queue, and its play state; media buttons
 * and transport controls reach the player. Metadata is published again only when the item's id or
 * metadata changes, as Media3's legacy session stub does.
 */
class MediaSession private constructor(context: Context, val player: Player) {
    private val sessionCompat = MediaSessionCompat(context, "MediaSession")
    private var publishedItem: MediaItem? = null
    private val callback = object : MediaSessionCompat.Callback() {
        override fun onPlay() = player.play()
        override fun onPause() = player.pause()
        override fun onStop() = player.stop()
    }
    private val listener = object : PlayerListener {
        override fun onEvents(player: Player, events: Events) = update()
    }

    /** The token a MediaControllerCompat connects with. */
    val sessionCompatToken: MediaSessionCompat.Token get() = sessionCompat.sessionToken

    init {
        sessionCompat.setCallback(callback)
        sessionCompat.isActive = true
        player.addListener(listener)
        update()
    }

    /** A MEDIA_BUTTON intent's key goes to the player, as Media3's session handles it (on key down). */
    @Suppress("DEPRECATION")
    internal fun handleMediaButton(intent: Intent) {
        val key = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return
        if (key.action != KeyEvent.ACTION_DOWN) return
        when (key.keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY -> player.play()
            KeyEvent.KEYCODE_MEDIA_PAUSE -> player.pause()
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK -> if (player.isPlaying) player.pause() else player.play()
            KeyEvent.KEYCODE_MEDIA_STOP -> player.stop()
        }
    }

    fun release() {
        player.removeListener(listener)
        sessionCompat.release()
    }

    private fun update() {
        val item = player.currentMediaItem
        if (item != null && (item.mediaId != publishedItem?.mediaId || item.mediaMetadata != publishedItem?.mediaMetadata)) {
            publishedItem = item
            val metadata = item.mediaMetadata
            sessionCompat.setMetadata(
                MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.mediaId)
                    .putText(MediaMetadataCompat.METADATA_KEY_TITLE, metadata.title)
                    .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, metadata.artworkUri?.toString())
                    .build()
            )
            val description = MediaDescriptionCompat.Builder()
                .setMediaId(item.mediaId)
                .setTitle(metadata.title)
                .setIconUri(metadata.artworkUri)
                .build()
            sessionCompat.setQueue(listOf(MediaSessionCompat.QueueItem(description, 0)))
        }
        val state = when {
            player.isPlaying -> PlaybackStateCompat.STATE_PLAYING
            player.playbackState == Player.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            player.playbackState == Player.STATE_IDLE -> PlaybackStateCompat.STATE_STOPPED
            else -> PlaybackStateCompat.STATE_PAUSED
        }
        sessionCompat.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP
                )
                .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                .build()
        )
    }

    class Builder(private val context: Context, private val player: Player) {
        fun build() = MediaSession(context, player)
    }

    /** Who is asking for the session. */
    class ControllerInfo internal constructor()
}
