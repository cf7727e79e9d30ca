// Stand-in for Glide's DiskCache and its DiskCacheWriteLocker.WriteLock and lock pool (outside code) under renamed names.
package app.diskcache

import app.encoding.CacheKey
import app.writer.CacheWriter
import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.locks.ReentrantLock

/** A disk cache: a file per key. */
interface FileCache {
    fun putToDiskCache(id: CacheKey, asset: CacheWriter)

    fun getCachedFile(key: CacheKey): File?
}

/** The lock one key's writers share, and how many of them want it. */
class KeyLock {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    var holders = 0
}

/** Unused key locks, kept for reuse (at most 10). */
class KeyLockPool {
    @JvmField
    val pool = ArrayDeque<KeyLock>()

    fun offer(lock: KeyLock) {
        synchronized(pool) {
            if (pool.size < 10) pool.offer(lock)
        }
    }
}
