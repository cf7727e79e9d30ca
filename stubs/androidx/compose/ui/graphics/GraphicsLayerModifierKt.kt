// Stand-in for compose ui's Modifier.graphicsLayer (its file class GraphicsLayerModifierKt; Compose stand-in): nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object GraphicsLayerModifierKt {
    /** Modifier.graphicsLayer(block): the layer is not drawn, so its block is not run. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier
}
