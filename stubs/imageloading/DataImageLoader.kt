// Stand-in for Media3's BitmapLoader under a renamed name (M; Media3 1.4.0 is not served).
package imageloading

import android.net.Uri
import concurrent.FutureResult

interface DataImageLoader {
    fun loadBitmap(uri: Uri): FutureResult

    fun decodeBitmap(data: ByteArray): FutureResult
}
