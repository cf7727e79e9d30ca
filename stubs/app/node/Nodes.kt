// Stand-in for compose ui's modifier node kinds under renamed names (ac.ui.node, outside code that can't be had here).
package app.node

import app.collection.NodeVector
import app.ui.ModifierNode

/** A node that delegates to a chain of nodes, the first being [delegate]. */
open class DelegatingNode(kindSet: Int) : ModifierNode(kindSet) {
    var delegate: ModifierNode? = null
}

/** A pointer input node. */
open class PointerInputNode(kindSet: Int) : ModifierNode(kindSet) {
    var active = true

    fun isActive(): Boolean = active
}

object DelegatingNodeUtils {

    /** The last node pushed on [branches], removed from it; null when there is none. */
    @JvmStatic
    fun pop(branches: NodeVector?): ModifierNode? = if (branches == null || branches.size == 0) null else branches.removeLast()
}
