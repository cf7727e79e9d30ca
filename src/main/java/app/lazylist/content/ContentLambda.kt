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
 * Holds every checkbox argument, so each call passes the same captured values and only the
 * composer changes.
 */
class ContentLambda(
    val modifier: Modifier,
    val status: LazyListState,
    val id: PaddingValues,
    val enabled: Boolean,
    val isError: Boolean,
    val leadingIcon: ScrollState,
    val trailingIcon: Boolean,
    val prefix: Int,
    val suffix: Alignment.Horizontal,
    val isPrimaryAction: Arrangement.Vertical,
    val changedBackedOrRest: Alignment.Vertical,
    val flags: Arrangement.Horizontal,
    val changed: (Any?) -> Unit,
    val changedBackedOrRest2: Int,
    val labelHtml: Int,
    val alwaysShowLabel: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        (o2 as Number).toInt()
        // The first flag word gets its lowest bit set before updating. For example, 6 becomes 7.
        // The second word is updated as is, and alwaysShowLabel is passed through untouched.
        val changedFlags = ComposeRuntime.updateChangedFlags(changedBackedOrRest2 or 1)
        val changedFlags1 = ComposeRuntime.updateChangedFlags(labelHtml)
        return Unit.also {
            CheckboxKt.checkbox(
                modifier,
                status,
                id,
                enabled,
                isError,
                leadingIcon,
                trailingIcon,
                prefix,
                suffix,
                isPrimaryAction,
                changedBackedOrRest,
                flags,
                changed,
                composer,
                changedFlags,
                changedFlags1,
                alwaysShowLabel
            )
        }
    }
}
