// Stand-in for Compose ui's AsyncTypefaceCache under a renamed name (ac.ui.text.font): loaded fonts by key,
// recent ones in [lruCache] and permanent ones in [permanentCache], guarded by [lock].
package fontcache

import androidx.collection.LruCache
import androidx.collection.SimpleArrayMap

class FontCache {
    @JvmField
    val lock = Any()

    @JvmField
    val lruCache = LruCache<Any, Any>(16)

    @JvmField
    val permanentCache = SimpleArrayMap<Any, Any>()

    companion object {
        /** Keeps what loading [font] gave (null for a failed load) among the recent results. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun put(cache: FontCache, font: fonts.Font, loader: fonts.PlatformFontLoader, result: Any?) {
            synchronized(cache.lock) {
                // Keyed by the font alone, whereas Compose's cache also keys by the loader's
                // cacheKey.
                cache.lruCache.put(fonts.FontKey(font), fonts.AsyncTypefaceResult(result))
            }
        }
    }
}
