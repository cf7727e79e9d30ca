// Stand-in for Glide's SafeKeyGenerator and DiskCacheWriteLocker (outside code), merged under a renamed name as the app's disk cache uses them.
package app.keygen

import app.diskcache.KeyLock
import app.diskcache.KeyLockPool
import app.encoding.CacheKey
import java.security.MessageDigest

class CacheKeyHelper {
    /** The lock of each key being written. */
    @JvmField
    val locks = HashMap<String, KeyLock>()

    @JvmField
    val lockPool = KeyLockPool()

    /** The SHA-256 of [key], in hex: a file name that is safe on any disk. */
    fun safeKey(key: CacheKey): String {
        // The name is computed anew on every call, whereas Glide's SafeKeyGenerator keeps computed
        // names in an LRU cache.
        val digest = MessageDigest.getInstance("SHA-256")
        key.updateDiskCacheKey(digest)
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /** One writer of [safeKey] is done: the last one hands the lock back to the pool. */
    fun release(safeKey: String) {
        val lock: KeyLock
        synchronized(this) {
            lock = checkNotNull(locks[safeKey]) { "No lock for $safeKey" }
            check(lock.holders >= 1) { "Cannot release a lock that is not held, safeKey: $safeKey" }
            lock.holders--
            if (lock.holders == 0) {
                locks.remove(safeKey)
                lockPool.offer(lock)
            }
        }
        lock.lock.unlock()
    }
}
