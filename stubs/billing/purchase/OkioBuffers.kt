// Okio's Source.buffer() under a renamed name (the real okio).
package billing.purchase

import okio.BufferedSource
import okio.Source
import okio.buffer

object OkioBuffers {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
