// Stand-ins for Media3's Assertions, BitmapLoader and Util.SDK_INT under renamed names (M; Media3 1.4.0 is not served).
package mediautil

import android.net.Uri
import android.os.Build
import concurrent.FutureResult

object Assertions {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
}

interface ImageLoader {
    fun loadBitmap(uri: Uri): FutureResult

    fun decodeBitmap(data: ByteArray): FutureResult
}

object Platform {
    @JvmField
    val level: Int = Build.VERSION.SDK_INT
}
