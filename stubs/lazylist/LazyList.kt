// Compose foundation's scrollToItem block under a renamed name (Compose stand-in).
package lazylist

import androidx.compose.foundation.lazy.LazyListState
import core.Unit

/** The block scrollToItem(index, offset) runs in [LazyListState.scroll]: it moves the list to [index]. */
class ScrollToItemAction(
    @JvmField val state: LazyListState,
    @JvmField val index: Int,
    @JvmField val scrollOffset: Int,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.snapToItemIndex(index, scrollOffset)
        return Unit.INSTANCE
    }
}
