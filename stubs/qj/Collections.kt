// Kotlin's empty collection and Iterable.plus under renamed names (kotlin.collections).
package qj

object EmptyCollection {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}

object CollectionUtils {
    /** The elements of [a] followed by those of [b]. */
    @JvmStatic
    fun plus(a: Collection<*>, b: Iterable<*>): List<Any?> = a.toList() + b
}
