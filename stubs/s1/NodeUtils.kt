// Stand-ins for Compose ui's node helpers under renamed names (ac.ui.node; layout is not computed): a
// node's layout node, and the remeasure, relayout and redraw requests it counts.
package s1

/** A modifier node attached to a layout node. */
interface LayoutNodeOwner {
    val layoutNode: LayoutRequests
}

class LayoutRequests {
    var remeasures = 0
        private set
    var relayouts = 0
        private set
    var redraws = 0
        private set

    fun requestRemeasure() {
        remeasures++
    }

    fun requestRelayout() {
        relayouts++
    }

    fun invalidateDraw() {
        redraws++
    }
}

object NodeUtils {
    @JvmStatic
    fun requireLayoutNode(node: LayoutNodeOwner): LayoutRequests = node.layoutNode

    @JvmStatic
    fun invalidateDraw(node: LayoutNodeOwner) = node.layoutNode.invalidateDraw()
}
