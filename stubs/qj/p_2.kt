// Stand-in for Kotlin's collection functions under their shrunk name (kotlin.collections).
package qj

object p_2 {

    /** Adds every element of [source] to [destination] (toCollection). */
    @JvmStatic
    fun D(source: Iterable<*>, destination: MutableCollection<Any?>): MutableCollection<Any?> {
        for (element in source) {
            destination.add(element)
        }
        return destination
    }

    /** The elements of [a] followed by those of [b] (plus). */
    @JvmStatic
    fun V(a: Iterable<*>, b: Iterable<*>): List<Any?> {
        val result = ArrayList<Any?>()
        result.addAll(a)
        result.addAll(b)
        return result
    }

    /** The first element of [source], or null (firstOrNull of a list). */
    @JvmStatic
    fun M(source: List<*>): Any? = source.firstOrNull()

    /** The first element of [source], or null (firstOrNull). */
    @JvmStatic
    fun L(source: Iterable<*>): Any? = source.firstOrNull()

    /** The elements of [source] as a set, in order (toSet). */
    @JvmStatic
    fun l0(source: Iterable<*>): Set<Any?> = source.toCollection(LinkedHashSet())
}
