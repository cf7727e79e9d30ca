// Stand-ins (I) for Coil's strong memory cache interface and an LRU by bitmap size over AndroidX's LruCache, under
// renamed names; keys and values are the real Coil 2.6.0's.
package memorycache

import android.graphics.Bitmap
import androidx.collection.LruCache
import coil.memory.MemoryCache

class CachedBitmap(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any>, @JvmField val size: Int)

interface StrongMemoryCache {
    fun putBitmap(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)

    fun getCached(key: MemoryCache.Key): MemoryCache.Value?

    fun onTrimMemory(level: Int)
}

/** Entries weigh their bitmap's size; each removed entry goes to [owner]'s weak cache, as in Coil's RealStrongMemoryCache. */
class BitmapLruCache(maxSize: Int, @JvmField val owner: Any?) : LruCache<MemoryCache.Key, CachedBitmap>(maxSize) {
    override fun sizeOf(key: MemoryCache.Key, value: CachedBitmap): Int = value.size

    override fun entryRemoved(evicted: Boolean, key: MemoryCache.Key, oldValue: CachedBitmap, newValue: CachedBitmap?) =
        ((owner as app.util.MultiHolder)._1 as support.WeakMemoryCache).set(key, oldValue.bitmap, oldValue.extras, oldValue.size)
}
