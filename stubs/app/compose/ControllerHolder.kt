// Stand-in for Compose foundation's NearestRangeKeyIndexMap under a renamed name: the item keys of the
// indices in a range, for looking a key up by index.
package app.compose

import app.lazylist.content.StateHolderInfo

class ControllerHolder(range: IntRange, content: StateHolderInfo) {
    /** The first index [keys] covers. */
    @JvmField
    val keysStartIndex: Int

    /** The user keys of the indices from [keysStartIndex] (null where an item has none). */
    @JvmField
    val keys: Array<Any?>

    init {
        val intervals = content.intervals
        val last = minOf(range.last, intervals.size - 1)
        keysStartIndex = range.first.coerceAtLeast(0)
        keys = if (last < keysStartIndex) emptyArray() else Array(last - keysStartIndex + 1) { i ->
            val index = keysStartIndex + i
            val entry = intervals.intervalAt(index)
            // Compose uses a default key where an item has none; this stub keeps null.
            entry.value.key?.invoke(index - entry.startIndex)
        }
    }
}
