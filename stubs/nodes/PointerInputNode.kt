// Stand-in for Compose's PointerInputModifierNode under a renamed name (C): told of each pass (0 main, 2 final).
package nodes

import support.PointerEvent

interface PointerInputNode {
    fun onPointerEvent(event: PointerEvent, pass: Int)
}
