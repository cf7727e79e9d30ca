// Stand-ins for Compose ui's node helpers under renamed names (ac.ui.node; layout is not computed): a
// node's layout node, which takes remeasure, relayout and redraw requests and does nothing with them.
package s1

/** A modifier node attached to a layout node. */
interface LayoutNodeOwner {
    val layoutNode: LayoutRequests
}

class LayoutRequests {
    fun requestRemeasure() {
    }

    fun requestRelayout() {
    }

    fun invalidateDraw() {
    }
}

object NodeUtils {
    @JvmStatic
    fun requireLayoutNode(node: LayoutNodeOwner): LayoutRequests = node.layoutNode

    @JvmStatic
    fun invalidateDraw(node: LayoutNodeOwner) = node.layoutNode.invalidateDraw()
}
