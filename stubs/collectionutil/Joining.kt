// Kotlin's joinTo under a renamed name (I): items, each transformed, separated by ", ", at most limit of them.
package collectionutil

object Joining {
    @JvmStatic
    fun joinTo(items: List<*>, builder: StringBuilder, transform: (Any?) -> Any?, limit: Int): StringBuilder =
        items.joinTo(builder, ", ", limit = limit) { transform(it).toString() }
}
