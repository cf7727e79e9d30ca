// Stand-in for compose ui's drawing modifiers under a shrunk holder (Compose stand-in): nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {

    /** Modifier.drawWithContent(onDraw): nothing is drawn, so the modifier stays as it is. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier = modifier
}
