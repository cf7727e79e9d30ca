// Stand-in for Media3 (androidx.media3.common.MediaMetadata; Media3 1.4.0 is not served): what an item shows.
package androidx.media3.common

import android.net.Uri
import app.player.EntryMetadata

/** Title and artwork of an item. Equal by value, like the real one. */
class MediaMetadata(title: CharSequence?, artworkUri: Uri?) : EntryMetadata(title, artworkUri, null, null) {
    /**
     * Sets only title and artwork URI, unlike Media3's builder with its many fields.
     */
    class Builder {
        private var title: CharSequence? = null
        private var artworkUri: Uri? = null

        fun setTitle(title: CharSequence?) = apply { this.title = title }

        fun setArtworkUri(artworkUri: Uri?) = apply { this.artworkUri = artworkUri }

        fun build() = MediaMetadata(title, artworkUri)
    }

    companion object {
        @JvmField
        val EMPTY = MediaMetadata(null, null)
    }
}
