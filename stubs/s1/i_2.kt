// Stand-in for compose ui's ComposeUiNode.Companion (ac.ui.node, outside code that can't be had here).
package s1

import androidx.compose.runtime.standin.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.withModifier

/** A layout node's constructor and setters; sizes are not computed, so the setters other than the modifier's keep nothing. */
object i_2 {

    /** Constructor: a layout container node. */
    @JvmField
    val b: () -> Node = { Node("Layout") }

    /** SetModifier: the node carries what the modifier says (click, description, tag, ...). */
    @JvmField
    val c: (Node, Any?) -> Unit = { node, modifier -> node.withModifier(modifier as Modifier) }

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
