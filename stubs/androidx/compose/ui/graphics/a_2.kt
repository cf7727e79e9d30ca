// Stand-in for compose ui's Modifier.graphicsLayer under a shrunk holder (Compose stand-in): nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.graphicsLayer(block): the layer is not drawn, so its block is not run. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier
}
