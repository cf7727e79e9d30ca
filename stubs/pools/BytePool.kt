// Stand-in for Glide's ArrayPool (I, outside code that can't be had here).
package pools

/** Lends arrays: [get] gives a pooled array of at least the size asked (or a new one), [put] takes it back. */
class BytePool {

    private val arrays = ArrayList<Any>()

    fun get(size: Int, arrayClass: Class<*>): Any = synchronized(arrays) {
        val found = arrays.firstOrNull {
            it.javaClass == arrayClass && java.lang.reflect.Array.getLength(it) >= size
        }
        if (found != null) {
            arrays.remove(found)
            found
        } else {
            java.lang.reflect.Array.newInstance(arrayClass.componentType, size)
        }
    }

    fun put(array: Any) {
        synchronized(arrays) {
            // No cap here, whereas Glide's LruArrayPool evicts arrays past its byte limit.
            arrays.add(array)
        }
    }
}
