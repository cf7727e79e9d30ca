// Stand-in for a disk LRU cache's editor (I, Glide's DiskLruCache.Editor), over app.cache.disk.c_2.
package app.storage

import app.cache.disk.DiskLruCacheEntry
import app.cache.disk.c_2
import d5.a0_2
import java.io.File

/** The open edit of [entry]: its value is written to a temp file until [cache] commits it. */
class CacheEditor(@JvmField val cache: c_2, @JvmField val entry: DiskLruCacheEntry) : a0_2() {
    @JvmField
    var committed = false

    /** The temp file the new value is written to. */
    fun getFile(): File {
        cache.a.mkdirs()
        return entry.dirtyFiles[0]
    }

    @Throws(java.io.IOException::class)
    fun abort() = c_2.a(cache, this, false)
}
