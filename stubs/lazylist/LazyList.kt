// Compose foundation's LazyListState, LazyItemScope and the scrollToItem block under renamed names (Compose stand-in).
package lazylist

import androidx.compose.foundation.lazy.LazyListState
import core.Unit

typealias ListScrollState = LazyListState

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope

/** The block scrollToItem(index, offset) runs in [ListScrollState.scroll]: it moves the list to [index]. */
class ScrollToItemAction(
    @JvmField val state: ListScrollState,
    @JvmField val index: Int,
    @JvmField val scrollOffset: Int,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.snapToItemIndex(index, scrollOffset)
        return Unit.INSTANCE
    }
}
