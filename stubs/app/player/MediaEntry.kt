// Stand-in for Media3 common (androidx.media3.common.MediaItem, its LocalConfiguration and MediaMetadata under the names the app's session code reads; Media3 1.4.0 is not served). The androidx.media3.common classes extend these, so each item is one object under both names.
package app.player

import android.net.Uri
import java.util.Objects

/** MediaItem's fields as the session code reads them. Equal by value, like the real one. */
open class MediaEntry(
    @JvmField val mediaId: String,
    @JvmField val localConfig: LocalConfig?,
    @JvmField val metadata: EntryMetadata,
) {
    override fun equals(other: Any?) =
        other is MediaEntry && other.mediaId == mediaId && other.localConfig == localConfig && other.metadata == metadata

    override fun hashCode() = Objects.hash(mediaId, localConfig, metadata)

    /** The item as sent to a controller; the local configuration stays behind when excluded. */
    fun toBundle(excludeLocalConfiguration: Boolean): android.os.Bundle = android.os.Bundle().apply {
        // Only id, title and uri are written, under plain keys, where Media3's MediaItem.toBundle
        // writes all fields under numbered keys with nested bundles.
        putString("mediaId", mediaId)
        putCharSequence("title", metadata.title)
        if (!excludeLocalConfiguration) localConfig?.let { putString("uri", it.uri.toString()) }
    }
}

/** MediaItem.LocalConfiguration: where the item plays from, and the key its cached data is stored under. */
open class LocalConfig(@JvmField val uri: Uri, @JvmField val customCacheKey: String?) {
    override fun equals(other: Any?) = other is LocalConfig && other.uri == uri && other.customCacheKey == customCacheKey

    override fun hashCode() = Objects.hash(uri, customCacheKey)
}

/** MediaMetadata: what an item shows. Equal by value, like the real one. */
open class EntryMetadata(
    @JvmField val title: CharSequence?,
    @JvmField val artworkUri: Uri?,
    @JvmField val artworkData: ByteArray?,
    /** The user's rating (a Rating), or null. */
    @JvmField val rating: Any?,
) {
    override fun equals(other: Any?) = other is EntryMetadata && other.title?.toString() == title?.toString() &&
        other.artworkUri == artworkUri && other.artworkData.contentEquals(artworkData) && other.rating == rating

    override fun hashCode() = Objects.hash(title?.toString(), artworkUri, artworkData.contentHashCode(), rating)

    override fun toString() = "MediaMetadata(title=$title, artworkUri=$artworkUri)"

    companion object {
        @JvmField
        val EMPTY = EntryMetadata(null, null, null, null)
    }
}
