// Stand-in for Compose's pointer hit-path Node under a renamed name (C): a pointer input node, the
// pointers on it, and its children; a pass goes to the node's handler, then to the children.
package hittest

import nodes.PointerInputNode
import pointer.HitNodeParent
import support.PointerEvent

class HitNode(@JvmField val modifierNode: PointerInputNode) : HitNodeParent(0) {
    @JvmField
    var isIn = true

    @JvmField
    val pointerIds = ArrayList<Long>()

    /**
     * Compose also sends the node the Main pass after its children; this stub sends only pass 0,
     * and only before them.
     */
    fun dispatchMainEventPass(event: PointerEvent, handled: Boolean): Boolean {
        modifierNode.onPointerEvent(event, 0)
        children.forEach { (it as HitNode).dispatchMainEventPass(event, handled) }
        return true
    }

    fun dispatchFinalEventPass(event: PointerEvent): Boolean {
        modifierNode.onPointerEvent(event, 2)
        children.forEach { (it as HitNode).dispatchFinalEventPass(event) }
        return true
    }
}
