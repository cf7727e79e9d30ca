// Stand-ins for Media3's Assertions, BitmapLoader and Util.SDK_INT under renamed names (M; Media3 1.4.0 is not served); Assertions is the app.util one.
package mediautil

import android.net.Uri
import android.os.Build
import concurrent.FutureResult

typealias Assertions = app.util.Assertions

interface ImageLoader {
    fun loadBitmap(uri: Uri): FutureResult

    fun decodeBitmap(data: ByteArray): FutureResult
}

object Platform {
    @JvmField
    val level: Int = Build.VERSION.SDK_INT
}
