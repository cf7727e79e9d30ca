/*
 * Serves a lazy list's items from interval info: it renders each item inside a pinnable
 * restartable group, maps a global index to its interval's local content, and resolves keys from a
 * key window before falling back to index-based keys. Equality and hash depend on the interval
 * info alone.
 */
package app.lazylist.content

import app.billing.reducers.FontLoader
import app.compose.ControllerHolder
import foundation.lazylayout.ItemKeyDefault
import androidx.compose.runtime.Composer
import runtime.internal.ComposableLambda2
import androidx.compose.foundation.lazy.LazyListState

class LazyItemProvider(
    val stateHolder: LazyListState,
    val intervalList: StateHolderInfo,
    val itemScope: LazyItemScopeImpl,
    val itemStore: ControllerHolder
) {
    /**
     * A recomposition of this scope replays renderItem with the same index, key and changed flags.
     */
    fun renderItem(index: Int, key: Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-462424778)

        FontLoader.pinnableItem(
            key,
            index,
            this.stateHolder.pinnedItems,
            ComposableLambda2.composableLambda(composer, -824725566, ItemContentLambda(this, index, 0)),
            composer,
            (changed shl 3 and 112) or 3592
        )

        val endGroup = composer.endRestartGroup()
        if (endGroup != null) {
            endGroup.updateScope = ReplayLambda(this, index, key, changed)
        }
    }

    fun getItemContent(index: Int): Any? {
        val intervals = intervalList.intervals
        val target = intervals.intervalAt(index)
        // For an interval starting at 10, index 13 gives local index 3.
        val localIndex = index - target.startIndex
        val lambda = target.value.type as (Int) -> Any?
        return lambda.invoke(localIndex)
    }

    fun getItemCount(): Int {
        return intervalList.intervals.size
    }

    fun getItemKey(index: Int): Any {
        // Keys cover a window from keysStartIndex; with start 5 and three keys, index 6 returns
        // the second key, while index 9 falls outside and gets ItemKeyDefault(9).
        val localIndex = index - itemStore.keysStartIndex
        val value =
            if (localIndex >= 0) {
                val keys = itemStore.keys as Array<*>
                if (localIndex <= keys.size - 1) keys[localIndex] else null
            } else {
                null
            }

        if (value == null) {
            // The interval lookup still runs so that an index outside every interval fails here.
            intervalList.intervals.intervalAt(index).startIndex
            return ItemKeyDefault(index)
        }

        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        return intervalList == other.intervalList
    }

    override fun hashCode(): Int {
        return intervalList.hashCode()
    }
}
