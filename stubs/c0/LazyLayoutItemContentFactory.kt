// Stand-in for compose foundation's LazyLayoutItemContentFactory (ac.foundation.lazy.layout): the lazy list
// stand-in makes item content itself; this keeps the saveable state holder [a] and the item provider getter [b], and gives
// an item's content type (what the reuse policy groups items by).
package c0

import app.lazylist.content.LazyItemProvider

class LazyLayoutItemContentFactory(@JvmField val a: Any?, @JvmField val b: () -> Any?) : keys.KeySelector {

    /** getContentType(key): the content type of the item keyed [item], null when no item has that key. */
    override fun keyOf(item: Any?): Any? {
        val provider = b() as? LazyItemProvider ?: return null
        for (index in 0 until provider.getItemCount()) {
            if (provider.getItemKey(index) == item) return provider.getItemContent(index)
        }
        return null
    }
}
