// Stand-in for Jetpack Compose (a renderer the project cannot run): lazy lists compose every item, each in its own keyed group.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.group
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node
import androidx.compose.ui.unit.dp

interface LazyItemScope

private object LazyItemScopeInstance : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )

    /** items(count, contentType, itemContent) in compiled form: [itemContent] takes the item scope, index, composer and flags. */
    fun a(count: Int, contentType: (Int) -> Any?, itemContent: androidx.compose.runtime.internal.ComposableLambda) =
        items(count, null, contentType) { index -> itemContent.d(this, index, androidx.compose.runtime.currentComposer, 0) }
}

fun <T> LazyListScope.items(
    items: List<T>,
    key: ((item: T) -> Any)? = null,
    contentType: (item: T) -> Any? = { null },
    itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }) { i -> itemContent(items[i]) }

private data class UserKey(val key: Any)
private data class IndexKey(val index: Int)

private class LazyListContent : LazyListScope {
    val entries = ArrayList<Pair<Any?, LazyItemScope.() -> Unit>>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        entries += key to content
    }

    /**
     * contentType is never read here; Compose uses it to reuse compositions between items of the
     * same type.
     */
    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) {
            val content: LazyItemScope.() -> Unit = { itemContent(i) }
            entries += key?.invoke(i) to content
        }
    }
}

/** Scroll position as plain numbers; scrolling just sets them. */
class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    var firstVisibleItemIndex by mutableIntStateOf(firstVisibleItemIndex)
        private set
    var firstVisibleItemScrollOffset by mutableIntStateOf(firstVisibleItemScrollOffset)
        private set

    /**
     * The numbers are stored at once exactly as given, even past the last item; Compose applies
     * the scroll through layout and keeps the index within the list.
     */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) = snapToItemIndex(index, scrollOffset)

    /** scroll(priority, block) in its compiled form: [block] (a compiled suspend lambda) runs with this state as its scroll scope. */
    @Suppress("UNCHECKED_CAST")
    fun scroll(priority: Any?, block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (block as (Any?, Any?) -> Any?)(this, continuation)

    /** LazyListScrollPosition: the first visible item's index and offset as states, and the indices near it. */
    val scrollPosition = ScrollPosition()

    /** The items kept composed while out of view (nothing pins here). */
    val pinnedItems: MutableList<Any?> = ArrayList()

    inner class ScrollPosition {
        val indexState: runtime.IntState = runtime.IntState { firstVisibleItemIndex }
        val offsetState: runtime.IntState = runtime.IntState { firstVisibleItemScrollOffset }

        /** The window of indices around the first visible one: 30-item steps, 100 more each side. */
        val nearestRange: androidx.compose.runtime.State<Any?> = androidx.compose.runtime.derivedStateOf<Any?> {
            val start = firstVisibleItemIndex / 30 * 30
            (start - 100).coerceAtLeast(0) until start + 30 + 100
        }
    }

    /** Puts [index] at the top, [scrollOffset] into it. */
    fun snapToItemIndex(index: Int, scrollOffset: Int) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

/**
 * Every entry is composed on each pass, where Compose composes only the items in view.
 */
private fun lazyList(modifier: Modifier, content: LazyListScope.() -> Unit) {
    group(node("List", modifier)) {
        val list = LazyListContent().apply(content)
        list.entries.forEachIndexed { i, (key, itemContent) ->
            group(key = if (key != null) UserKey(key) else IndexKey(i)) { LazyItemScopeInstance.itemContent() }
        }
    }
}

/**
 * Both lists here ignore state, contentPadding, reverseLayout, arrangement and alignment, so
 * scrolling the state changes nothing that is composed.
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList(modifier, content)

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList(modifier, content)
