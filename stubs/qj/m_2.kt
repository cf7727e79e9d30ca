// Stand-in for Kotlin's collection functions under their shrunk name (kotlin.collections).
package qj

object m_2 {
    /** The collection's size, or [default] for an iterable that is not a collection (collectionSizeOrDefault). */
    @JvmStatic
    fun C(source: Iterable<*>, default: Int): Int = if (source is Collection<*>) source.size else default
}
