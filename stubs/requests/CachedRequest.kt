// Stand-in for Media3's cached bitmap load (M): the last URI or data asked for and its future.
package requests

import android.net.Uri
import concurrent.FutureResult

class CachedRequest(key: Any, @JvmField val result: FutureResult) {
    @JvmField
    val uri: Uri? = key as? Uri

    @JvmField
    val data: ByteArray? = key as? ByteArray
}
