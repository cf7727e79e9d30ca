// Stand-in for Guava's ImmutableList as R8 left it in the session conversions (app.collect.ItemList): a fixed list.
package app.collect

class ItemList(private val items: List<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]
}
