// Stand-in for Coil's WeakMemoryCache (I): bitmaps kept while something else holds them.
package support

import android.graphics.Bitmap
import java.lang.ref.WeakReference
import memorycache.CacheKey

class WeakMemoryCache {
    private val entries = HashMap<CacheKey, WeakReference<Bitmap>>()

    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        entries[key] = WeakReference(bitmap)
    }

    fun get(key: CacheKey): Bitmap? = entries[key]?.get()
}
