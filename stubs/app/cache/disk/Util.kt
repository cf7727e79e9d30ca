// Stand-in for a disk cache's charset constants (Glide's
// disk cache Util).
package app.cache.disk

import java.nio.charset.Charset

object Util {
    /** The journal's charset. */
    @JvmField
    val US_ASCII: Charset = Charsets.US_ASCII
}
