/*
 * Collects AutoCloseable resources under a lock so they can be closed together. Once closed is
 * set, register closes each new resource at once instead of keeping it.
 */
package app.coroutine

class CloseableRegistry {
    val lock = SynchronizedObject()
    val entries = LinkedHashMap<Any, Any>()
    val closeables = LinkedHashSet<AutoCloseable>()

    @Volatile
    var closed = false

    fun register(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    companion object {
        // Closes the resource if present; a failure is rethrown wrapped in a RuntimeException.
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                // Any exception thrown by close surfaces as an unchecked RuntimeException that
                // wraps it, so callers need no checked handling.
                throw RuntimeException(e)
            }
        }
    }
}
