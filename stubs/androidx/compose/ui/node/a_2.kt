// Stand-in for compose ui's LayoutNode under its shrunk name (ac.ui.node, outside code that can't be had here).
package androidx.compose.ui.node

/** A layout node; [X] sets its density. */
class a_2 {

    @JvmField
    var density: m2.b_2? = null

    fun X(density: m2.b_2) {
        this.density = density
    }
}
