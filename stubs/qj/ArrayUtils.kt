// Stand-in for Kotlin's Array.asList under a renamed holder (kotlin.collections.ArraysKt).
package qj

object ArrayUtils {
    /** The array as a fixed-size list over it. */
    @JvmStatic
    fun <T> asList(array: Array<out T>): List<T> = array.asList()
}
