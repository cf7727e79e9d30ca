// Stand-in for Media3 (androidx.media3.common.MediaItem; the Media3 1.4.0 the app used is not served): what to play.
package androidx.media3.common

import android.net.Uri
import app.player.LocalConfig
import app.player.MediaEntry

/** A playable item: its id, where it plays from and what it shows. Equal by value, like the real one. */
class MediaItem(
    mediaId: String,
    localConfiguration: LocalConfiguration?,
    mediaMetadata: MediaMetadata,
) : MediaEntry(mediaId, localConfiguration, mediaMetadata) {
    val localConfiguration: LocalConfiguration? get() = localConfig as LocalConfiguration?
    val mediaMetadata: MediaMetadata get() = metadata as MediaMetadata

    override fun toString() = "MediaItem(mediaId=$mediaId)"

    /** Where the item plays from, and the key its cached data is stored under. */
    class LocalConfiguration(uri: Uri, customCacheKey: String?) : LocalConfig(uri, customCacheKey)

    class Builder {
        private var uri: Uri? = null
        private var mediaId: String = ""
        private var customCacheKey: String? = null
        private var mediaMetadata = MediaMetadata.EMPTY

        fun setUri(uri: Uri?) = apply { this.uri = uri }

        fun setMediaId(mediaId: String) = apply { this.mediaId = mediaId }

        fun setCustomCacheKey(customCacheKey: String?) = apply { this.customCacheKey = customCacheKey }

        fun setMediaMetadata(mediaMetadata: MediaMetadata) = apply { this.mediaMetadata = mediaMetadata }

        /**
         * Keeps only URI, id, cache key and metadata; Media3's builder also takes MIME type,
         * clipping, DRM and more.
         */
        fun build() = MediaItem(mediaId, uri?.let { LocalConfiguration(it, customCacheKey) }, mediaMetadata)
    }
}
