// Coil's memory cache parts under renamed names: its keys and values (the real Coil 2.6.0), and stand-ins (I) for the strong
// cache interface and an LRU by bitmap size over AndroidX's LruCache.
package memorycache

import android.graphics.Bitmap
import androidx.collection.LruCache

typealias CacheKey = coil.memory.MemoryCache.Key

typealias CacheValue = coil.memory.MemoryCache.Value

class CachedBitmap(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any>, @JvmField val size: Int)

interface StrongMemoryCache {
    fun putBitmap(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>)

    fun getCached(key: CacheKey): CacheValue?

    fun onTrimMemory(level: Int)
}

/** Entries weigh their bitmap's size; each removed entry goes to [owner]'s weak cache, as in Coil's RealStrongMemoryCache. */
class BitmapLruCache(maxSize: Int, @JvmField val owner: Any?) : LruCache<CacheKey, CachedBitmap>(maxSize) {
    override fun sizeOf(key: CacheKey, value: CachedBitmap): Int = value.size

    override fun entryRemoved(evicted: Boolean, key: CacheKey, oldValue: CachedBitmap, newValue: CachedBitmap?) =
        ((owner as app.util.MultiHolder)._1 as support.WeakMemoryCache).set(key, oldValue.bitmap, oldValue.extras, oldValue.size)
}
