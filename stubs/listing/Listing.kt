// Stand-ins for a list policy and the batch of items it trims, under renamed names (I).
package listing

class ItemBatch(@JvmField val items: MutableList<Any?>)

interface ItemPolicy {
    fun trimItems(batch: ItemBatch)

    fun isSameItem(oldItem: Any?, newItem: Any?): Boolean
}
