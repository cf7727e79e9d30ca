// Stand-in for Media3 session's LegacyConversions (androidx.media3.session; Media3 1.4.0 is not served) under a renamed name: Media3 values as the support library's.
package app.callback

import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.collect.ItemList
import app.player.AudioSettings
import app.player.EntryMetadata
import app.player.PlaybackConfig

object SessionConversions {
    /** The empty command-button list the conversions start from. */
    @JvmField
    val defaults = ItemList(emptyList())

    /** The stream whose volume a local session follows, for the audio's usage. */
    @JvmStatic
    fun toStreamType(audioAttributes: AudioSettings): Int = when (audioAttributes.usage) {
        AudioAttributes.USAGE_ALARM -> AudioManager.STREAM_ALARM
        AudioAttributes.USAGE_VOICE_COMMUNICATION -> AudioManager.STREAM_VOICE_CALL
        AudioAttributes.USAGE_NOTIFICATION_RINGTONE -> AudioManager.STREAM_RING
        AudioAttributes.USAGE_ASSISTANCE_SONIFICATION -> AudioManager.STREAM_SYSTEM
        AudioAttributes.USAGE_NOTIFICATION, AudioAttributes.USAGE_NOTIFICATION_EVENT,
        AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST -> AudioManager.STREAM_NOTIFICATION
        else -> AudioManager.STREAM_MUSIC
    }

    /** The rating style of an item's rating; none without one. */
    @JvmStatic
    fun toRatingType(rating: Any?): Int = (rating as? RatingCompat)?.ratingStyle ?: RatingCompat.RATING_NONE

    @JvmStatic
    fun toRepeatMode(repeatMode: Int): Int = when (repeatMode) {
        PlaybackConfig.REPEAT_MODE_ONE -> PlaybackStateCompat.REPEAT_MODE_ONE
        PlaybackConfig.REPEAT_MODE_ALL -> PlaybackStateCompat.REPEAT_MODE_ALL
        else -> PlaybackStateCompat.REPEAT_MODE_NONE
    }

    /** The item's metadata as the session publishes it; [durationMs] only when known. */
    @JvmStatic
    fun toMetadataCompat(metadata: EntryMetadata, mediaId: String, mediaUri: Uri?, durationMs: Long, artwork: Bitmap?): MediaMetadataCompat {
        // Only media id, title, URIs, artwork and duration go in here; Media3's conversion also
        // copies artist, album, subtitle, description and its other metadata fields.
        val builder = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
        if (metadata.title != null) {
            builder.putText(MediaMetadataCompat.METADATA_KEY_TITLE, metadata.title)
            builder.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, metadata.title)
        }
        if (mediaUri != null) builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, mediaUri.toString())
        if (metadata.artworkUri != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, metadata.artworkUri.toString())
            builder.putString(MediaMetadataCompat.METADATA_KEY_ART_URI, metadata.artworkUri.toString())
        }
        if (artwork != null) {
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, artwork)
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, artwork)
        }
        if (durationMs != PlaybackConfig.TIME_UNSET) builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, durationMs)
        return builder.build()
    }
}
