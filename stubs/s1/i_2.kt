// Stand-in for compose ui's ComposeUiNode.Companion (ac.ui.node, outside code that can't be had here).
package s1

import androidx.compose.runtime.standin.Node

/** A layout node's constructor and setters; sizes are not computed, so the setters keep nothing. */
object i_2 {

    /** Constructor: a layout container node. */
    @JvmField
    val b: () -> Node = { Node("Layout") }

    /** SetResolvedCompositionLocals */
    @JvmField
    val e: (Node, Any?) -> Unit = { _, _ -> }

    /** SetMeasurePolicy */
    @JvmField
    val f: (Node, Any?) -> Unit = { _, _ -> }

    /** SetCompositeKeyHash */
    @JvmField
    val i: (Node, Any?) -> Unit = { _, _ -> }
}
