// Stand-in for Media3's ParsingLoadable.Parser of manifests under a renamed name (M).
package manifest

import android.net.Uri
import upstream.SourceStream

interface ManifestParser {
    fun loadFromUri(uri: Uri, options: SourceStream?): Any
}
