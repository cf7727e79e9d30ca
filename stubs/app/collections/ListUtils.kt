// Kotlin's sortWith under a renamed name.
package app.collections

object ListUtils {
    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}
