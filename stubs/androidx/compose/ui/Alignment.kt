// Stand-in for Jetpack Compose (a renderer the project cannot run): named alignments, no layout math.
package androidx.compose.ui

/**
 * Each value is only a name, with no bias or align function, where Compose's alignments compute
 * offsets from a bias.
 */
interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        private class Both(val name: String) : Alignment {
            override fun toString() = name
        }
        private class H(val name: String) : Horizontal {
            override fun toString() = name
        }
        private class V(val name: String) : Vertical {
            override fun toString() = name
        }

        val TopStart: Alignment = Both("TopStart")
        val TopCenter: Alignment = Both("TopCenter")
        val TopEnd: Alignment = Both("TopEnd")
        val CenterStart: Alignment = Both("CenterStart")
        val Center: Alignment = Both("Center")
        val CenterEnd: Alignment = Both("CenterEnd")
        val BottomStart: Alignment = Both("BottomStart")
        val BottomCenter: Alignment = Both("BottomCenter")
        val BottomEnd: Alignment = Both("BottomEnd")
        val Start: Horizontal = H("Start")
        val CenterHorizontally: Horizontal = H("CenterHorizontally")
        val End: Horizontal = H("End")
        val Top: Vertical = V("Top")
        val CenterVertically: Vertical = V("CenterVertically")
        val Bottom: Vertical = V("Bottom")

        /** BottomEnd under its shrunk (R8) name. */
        val A: Alignment get() = BottomEnd
    }
}
