// Stand-in for compose ui's LayoutNode (ac.ui.node, outside code that can't be had here).
package androidx.compose.ui.node

/**
 * A layout node; [X] sets its density. [S] holds its z-index and lookahead pass, [s] gives its place order,
 * [R] its coordinators; [u] and [m] give its children.
 */
class LayoutNode {

    /** The children, in order. */
    @JvmField
    val children = runtime.collection.VectorList()

    /** The children as a vector (lookahead layout's). */
    fun u(): ui.node.NodeVector = ui.node.NodeVector(children.vector.toTypedArray(), children.vector.size)

    /** The children as a vector list. */
    fun m(): Any = children

    @JvmField
    val S = LayoutDelegate()

    @JvmField
    var placeOrder: Int = 0

    fun s(): Int = placeOrder

    class LayoutDelegate {
        @JvmField
        val o = MeasurePassDelegate()

        @JvmField
        var lookaheadPassDelegate: ui.node.LookaheadPassDelegate? = ui.node.LookaheadPassDelegate()
    }

    class MeasurePassDelegate {
        @JvmField
        var S: Float = 0f
    }

    @JvmField
    var density: m2.Density? = null

    fun X(density: m2.Density) {
        this.density = density
    }

    /** Its modifier node chain: [NodeChain.head] is the first node, [NodeChain.outerCoordinator] the outermost coordinator (a ui.node.Measurable). */
    @JvmField
    val R = NodeChain()

    /** Its semantics configuration, once it has one. */
    @JvmField
    var semanticsConfiguration: Any? = null

    fun n(): Any? = semanticsConfiguration

    class NodeChain {
        @JvmField
        var head: Any? = null

        @JvmField
        var outerCoordinator: Any? = null
    }
}
