// Stand-in for compose ui's layout modifiers under a shrunk holder (Compose stand-in): sizes are not computed.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {

    /** Modifier.layoutId(layoutId): the id only tells a parent layout which child it is; nothing is measured here. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any?): Modifier = modifier

    /** Modifier.layout(measure): nothing is measured here, so the modifier stays as it is. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(modifier: Modifier, measure: (Any?, Any?, Any?) -> Any?): Modifier = modifier
}
