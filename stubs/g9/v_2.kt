// Stand-in for Kotlin's collection builders under a shrunk name (kotlin.collections).
package g9

object v_2 {

    /** A list of the single [element] (listOf). */
    @JvmStatic
    fun <T> n(element: T): List<T> = java.util.Collections.singletonList(element)
}
