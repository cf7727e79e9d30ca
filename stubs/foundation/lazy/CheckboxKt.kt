// Compose foundation's LazyList (what LazyColumn and LazyRow run) in its compiled form under a renamed name
// (Compose stand-in): a vertical list is a LazyColumn, a horizontal one a LazyRow.
package foundation.lazy

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import foundation.gestures.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object CheckboxKt {
    @JvmStatic
    fun checkbox(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        isVertical: Boolean,
        flingBehavior: ScrollState,
        userScrollEnabled: Boolean,
        beyondBoundsItemCount: Int,
        horizontalAlignment: Alignment.Horizontal?,
        verticalArrangement: Arrangement.Vertical?,
        verticalAlignment: Alignment.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        content: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
    ) {
        val block: LazyListScope.() -> Unit = { content(this) }
        if (isVertical) {
            // Fling behaviour, beyond-bounds item count, alignments and arrangements are dropped
            // here, so LazyColumn and LazyRow fall back to their defaults.
            LazyColumn(modifier, state, contentPadding, reverseLayout, userScrollEnabled = userScrollEnabled, content = block)
        } else {
            LazyRow(modifier, state, contentPadding, reverseLayout, userScrollEnabled = userScrollEnabled, content = block)
        }
    }
}
