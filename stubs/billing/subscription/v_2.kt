// Stand-in for Kotlin's listOf(element) under its shrunk name (kotlin.collections).
package billing.subscription

object v_2 {
    @JvmStatic
    fun <T> n(element: T): List<T> = java.util.Collections.singletonList(element)
}
