// Stand-in for compose ui's drawing modifiers (its file class DrawModifierKt; Compose stand-in): nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object DrawModifierKt {

    /** Modifier.drawWithContent(onDraw): nothing is drawn, so the modifier stays as it is. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun drawWithContent(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier = modifier
}
