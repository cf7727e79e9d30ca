// Stand-ins for Compose UI's layout-node internals under renamed names (C; layout is not computed): the
// lookahead pass of a child, coordinators, and what places a node's children.
package ui.node

import androidx.compose.ui.node.LayoutNode

/** A vector of nodes: the first [size] entries of [content]. */
class NodeVector(@JvmField val content: Array<Any?>, @JvmField val size: Int)

/** A child's alignment lines, as its parent's layout used them. */
class AlignmentLines {
    @JvmField
    var usedDuringParentLayout = false

    @JvmField
    var previousUsedDuringParentLayout = false
}

/** A child's lookahead pass: its place order in this and the last placement; detaching it changes nothing here. */
class LookaheadPassDelegate {
    @JvmField
    var placeOrder = Int.MAX_VALUE

    @JvmField
    var previousPlaceOrder = Int.MAX_VALUE

    /** How its parent measured it (2 in layout block, 3 not used). */
    @JvmField
    var usage = 0

    @JvmField
    val alignmentLines = AlignmentLines()

    fun markDetached() {
    }
}

/** A lookahead delegate: whether it is placing for alignment lines. */
class LookaheadDelegate {
    @JvmField
    var placingForAlignment = false
}

/** A coordinator with its lookahead delegate, when it has one. */
open class Measurable(@JvmField val lookaheadDelegate: LookaheadDelegate? = null) {
    fun lookaheadDelegate(): LookaheadDelegate? = lookaheadDelegate
}

/** A node's layout delegate: the node and the next place order it gives a child. */
class LayoutDelegate(@JvmField val layoutNode: LayoutNode) {
    @JvmField
    var nextChildPlaceOrder = 0
}

/** The pass that places a node's children: [layoutState] and its inner coordinator. */
class LayoutHost(@JvmField val layoutState: LayoutDelegate, private val inner: Measurable) {
    fun innerCoordinator(): Measurable = inner
}

/** The node whose children are placed. */
class LayoutState(@JvmField val layoutNode: LayoutNode)

/** What a node was measured to; placing it places its children. */
class PlacedResult(private val placement: () -> Unit) {
    fun placeChildren() = placement()
}

/** The measure scope of a node: its measure result. */
class LayoutScope(private val result: PlacedResult) {
    fun measureResult(): PlacedResult = result
}
