package app.lazylist.content

import foundation.gestures.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import foundation.lazy.CheckboxKt
import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListState

/**
 * Holds every argument of CheckboxKt.checkbox (the lazy list), so each call passes the same
 * captured values and only the composer changes.
 */
class ContentLambda(
    val modifier: Modifier,
    val state: LazyListState,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val isVertical: Boolean,
    val flingBehavior: ScrollState,
    val userScrollEnabled: Boolean,
    val beyondBoundsItemCount: Int,
    val horizontalAlignment: Alignment.Horizontal,
    val verticalArrangement: Arrangement.Vertical,
    val verticalAlignment: Alignment.Vertical,
    val horizontalArrangement: Arrangement.Horizontal,
    val content: (Any?) -> Unit,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        (o2 as Number).toInt()
        // The first flag word gets its lowest bit set before updating. For example, 6 becomes 7.
        // The second word is updated as is, and changed2 is passed through untouched.
        val changedFlags = ComposeRuntime.updateChangedFlags(changed or 1)
        val changedFlags1 = ComposeRuntime.updateChangedFlags(changed1)
        return Unit.also {
            CheckboxKt.checkbox(
                modifier,
                state,
                contentPadding,
                reverseLayout,
                isVertical,
                flingBehavior,
                userScrollEnabled,
                beyondBoundsItemCount,
                horizontalAlignment,
                verticalArrangement,
                verticalAlignment,
                horizontalArrangement,
                content,
                composer,
                changedFlags,
                changedFlags1,
                changed2
            )
        }
    }
}
