// Stand-in for a disk cache's charset constants under their shortened (R8) name (I, Glide's
// disk cache Util).
package app.cache.disk

import java.nio.charset.Charset

object f_2 {
    /** The journal's charset. */
    @JvmField
    val a: Charset = Charsets.US_ASCII
}
