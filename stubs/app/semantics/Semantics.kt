// Stand-in for compose ui's semantics (Modifier.semantics, SemanticsNode) under renamed names (the Compose stand-in's).
package app.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object SemanticsModifiers {
    /** [modifier].semantics(mergeDescendants, properties) */
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}

/** A semantics node: its modifier [node], whether it is [isFocused], its [layoutNode] and that node's [config]. */
class SemanticsNodeScope(val node: Any?, val isFocused: Boolean, val layoutNode: androidx.compose.ui.node.LayoutNode, val config: Any)
