// Stand-in for Kotlin's listOf(vararg) under its shrunk name (kotlin.collections).
package qj

object l {

    /** throwIndexOverflow: an index past Int.MAX_VALUE. */
    @JvmStatic
    fun B(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** A read-only list of [elements] in order (listOf). */
    @JvmStatic
    fun <T> y(elements: Array<out T>): List<T> = elements.asList()
}
