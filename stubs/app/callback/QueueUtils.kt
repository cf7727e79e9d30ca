// Stand-in for Media3 session's LegacyConversions queue helpers (androidx.media3.session; Media3 1.4.0 is not served) under a renamed name.
package app.callback

import android.graphics.Bitmap
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import app.player.MediaEntry

/**
 * The queue description built here has no subtitle, description text or extras, which Media3's
 * conversion also copies from the item's metadata.
 */
object QueueUtils {
    /** The queue entry of [item]: its id, title, artwork and where it plays from. */
    @JvmStatic
    fun describe(item: MediaEntry, artwork: Bitmap?): MediaDescriptionCompat = MediaDescriptionCompat.Builder()
        .setMediaId(item.mediaId.ifEmpty { null })
        .setTitle(item.metadata.title)
        .setIconBitmap(artwork)
        .setIconUri(item.metadata.artworkUri)
        .setMediaUri(item.localConfig?.uri)
        .build()

    /** The queue id of the item at [index]; an unset index has none. */
    @JvmStatic
    fun idFor(index: Int): Long = if (index == -1) MediaSessionCompat.QueueItem.UNKNOWN_ID.toLong() else index.toLong()
}

/** A bitmap load call kept for later: [target] fetches with the three arguments. */
class CallHolder(@JvmField val target: Fetcher, @JvmField val arg1: Any?, @JvmField val arg2: Any?, @JvmField val arg3: Any?) {
    fun interface Fetcher {
        fun fetch(arg1: Any?, arg2: Any?, arg3: Any?): Any
    }
}
