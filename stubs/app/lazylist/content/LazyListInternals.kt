// Stand-ins for Compose foundation's lazy-list internals under shrunk (R8) names in the app's package:
// the interval content its scope builds, the item scope, and the item and restart lambdas.
package app.lazylist.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** LazyListItemScopeImpl: the scope item content runs in. */
class LazyItemScopeImpl : LazyItemScope

/**
 * LazyListIntervalContent: what [content] (a LazyListScope block) declares, as intervals of items, each
 * with its keys, content types and item content.
 */
class StateHolderInfo(content: Function1<*, *>) : LazyListScope {
    @JvmField
    val intervals = IntervalList()

    init {
        @Suppress("UNCHECKED_CAST")
        (content as (LazyListScope) -> Any?)(this)
    }

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) =
        intervals.add(1, Interval(key?.let { k -> { _: Int -> k } }, { _: Int -> contentType }, { _: Int -> content() }))

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) =
        intervals.add(count, Interval(key, contentType, itemContent))

    /** LazyListInterval: [type] gives an item's content type, [item] draws it. */
    class Interval(
        @JvmField val key: ((Int) -> Any)?,
        @JvmField val type: (Int) -> Any?,
        @JvmField val item: LazyItemScope.(Int) -> Unit,
    )

    /** IntervalList.Interval: [size] items from [startIndex]. */
    class Entry(@JvmField val startIndex: Int, @JvmField val size: Int, @JvmField val value: Interval)

    /** MutableIntervalList: the intervals one after another; [size] items in all. */
    class IntervalList {
        private val entries = ArrayList<Entry>()

        var size: Int = 0
            private set

        fun add(count: Int, value: Interval) {
            // A negative count is not rejected here, unlike Compose's MutableIntervalList, which
            // requires a count of at least zero.
            if (count == 0) return
            entries.add(Entry(size, count, value))
            size += count
        }

        fun intervalAt(index: Int): Entry {
            if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
            return entries.last { it.startIndex <= index }
        }
    }
}

/** The item content of [provider]'s item [index] (kind 0): its interval's item, at its index within it. */
class ItemContentLambda(
    @JvmField val provider: LazyItemProvider,
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        val entry = provider.intervalList.intervals.intervalAt(index)
        entry.value.item(provider.itemScope, index - entry.startIndex)
        return Unit
    }
}

/** What recomposing [provider]'s item [index] runs: the item again, with the same key and flags. */
class ReplayLambda(
    @JvmField val provider: LazyItemProvider,
    @JvmField val index: Int,
    @JvmField val key: Any?,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        provider.renderItem(index, key, composer, updateChangedFlags(changed or 1))
}
