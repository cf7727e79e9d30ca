// Stand-in for Compose foundation's lazy item keys under a renamed name (merged lambdas; kind 1 keys an
// item by its index).
package itemkeys

class IndexedKeyFactory(private val items: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        check(kind == 1 && index in items.indices) { "No key of kind $kind for index $index" }
        return index
    }
}
