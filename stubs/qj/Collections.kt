// Kotlin's empty map and Iterable.plus under renamed names (kotlin.collections).
package qj

object EmptyCollection {
    @JvmField
    val INSTANCE: Map<String, List<Any?>> = emptyMap()
}

object CollectionUtils {
    /** The elements of [a] followed by those of [b]. */
    @JvmStatic
    fun plus(a: Collection<*>, b: Iterable<*>): List<Any?> = a.toList() + b
}
