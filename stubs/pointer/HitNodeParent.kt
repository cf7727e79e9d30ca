// Stand-in for Compose's pointer hit-path NodeParent under a renamed name (C): the child nodes, and
// the event's pointers they are hit by.
package pointer

import collection.LongMap
import hittest.HitNode
import layout.RootCoordinates
import support.PointerEvent

/** Children as Compose's MutableVector: [content] and [size]. */
class NodeList : ArrayList<Any?>() {
    /**
     * A fresh copy of exactly size elements, whereas Compose's MutableVector.content is the live
     * backing array, possibly longer.
     */
    val content: Array<Any?> get() = toTypedArray()
}

open class HitNodeParent(@JvmField val kind: Int) {
    @JvmField
    val children = NodeList()

    /** False when no pointer of the event is on any child (nothing to dispatch). */
    fun buildCache(changes: LongMap<*>, coordinates: RootCoordinates, event: PointerEvent, handled: Boolean): Boolean =
        children.any { child -> (child as HitNode).pointerIds.any { changes.containsKey(it) } }

    /** Drops the pointers that went up, and the children left with none. */
    fun cleanUpHits(event: PointerEvent) {
        val up = event.changes.filterValues { it == false }.keys
        children.removeAll { child ->
            (child as HitNode).pointerIds.removeAll(up)
            child.cleanUpHits(event)
            child.pointerIds.isEmpty()
        }
    }
}
