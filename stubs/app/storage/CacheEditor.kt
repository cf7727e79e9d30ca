// Stand-in for a disk LRU cache's editor (Glide's DiskLruCache.Editor), over app.cache.disk.DiskLruCache.
package app.storage

import app.cache.disk.DiskLruCacheEntry
import app.cache.disk.DiskLruCache
import d5.a0_2
import java.io.File

/** The open edit of [entry]: its value is written to a temp file until [cache] commits it. */
class CacheEditor(@JvmField val cache: DiskLruCache, @JvmField val entry: DiskLruCacheEntry) : a0_2() {
    @JvmField
    var committed = false

    /** The temp file the new value is written to. */
    fun getFile(): File {
        cache.directory.mkdirs()
        // Always value 0; Glide's getFile takes the value's index.
        return entry.dirtyFiles[0]
    }

    @Throws(java.io.IOException::class)
    fun abort() = DiskLruCache.completeEdit(cache, this, false)
}
