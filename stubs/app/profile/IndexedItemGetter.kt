// Stand-in for a compose foundation merged (R8) lambda class under a renamed name (ac.foundation.lazy, LazyDsl's items(list)):
// kind 2 gives the content type of the item at an index, the default one (none) after reading the item, as the inlined default does.
package app.profile

class IndexedItemGetter(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        check(kind == 2) { "Unknown kind $kind" }
        items[index]
        return null
    }
}
