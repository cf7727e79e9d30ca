// Stand-ins for Compose foundation's lazy row state and item content under renamed names (C).
package home

import androidx.compose.runtime.Composer

/** A row's items. */
class RowState(@JvmField val items: List<Any?>)

/** An item's content (compiled form: scope, index, composer, flags): [itemContent] of the item at the index. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class RowItemContent(private val items: List<Any?>, private val state: RowState, private val itemContent: Function1<*, *>) :
    (Any?, Int, Composer, Int) -> Any? {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int): Any? =
        (itemContent as (Any?) -> Any?)(items[index])
}
