// Stand-in for Coil's WeakMemoryCache (I): bitmaps kept while something else holds them.
package support

import android.graphics.Bitmap
import java.lang.ref.WeakReference
import coil.memory.MemoryCache

class WeakMemoryCache {
    private val entries = HashMap<MemoryCache.Key, WeakReference<Bitmap>>()

    /**
     * Drops extras and size, which Coil keeps beside the weak bitmap.
     */
    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        entries[key] = WeakReference(bitmap)
    }

    fun get(key: MemoryCache.Key): Bitmap? = entries[key]?.get()
}
