// Compose foundation's LazyList (what LazyColumn and LazyRow run) in its compiled form under a renamed name
// (Compose stand-in): a vertical list is a LazyColumn, a horizontal one a LazyRow.
package foundation.lazy

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import foundation.gestures.ScrollState
import foundation.layout.ContentPadding
import foundation.layout.HorizontalArrangement
import foundation.layout.VerticalArrangement
import ui.InteractionSourceLambda
import ui.InteractionSourceLambdaDefault
import ui.Modifier

object CheckboxKt {
    @JvmStatic
    fun checkbox(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: ContentPadding,
        reverseLayout: Boolean,
        isVertical: Boolean,
        flingBehavior: ScrollState,
        userScrollEnabled: Boolean,
        beyondBoundsItemCount: Int,
        horizontalAlignment: InteractionSourceLambda?,
        verticalArrangement: VerticalArrangement?,
        verticalAlignment: InteractionSourceLambdaDefault?,
        horizontalArrangement: HorizontalArrangement?,
        content: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
    ) {
        val block: LazyListScope.() -> Unit = { content(this) }
        if (isVertical) {
            LazyColumn(modifier, state, contentPadding, reverseLayout, userScrollEnabled = userScrollEnabled, content = block)
        } else {
            LazyRow(modifier, state, contentPadding, reverseLayout, userScrollEnabled = userScrollEnabled, content = block)
        }
    }
}
