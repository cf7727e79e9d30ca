// Stand-in for compose ui's Modifier.Node (ac.ui, outside code that can't be had here): the node chain's kind bits.
package app.ui

/** A modifier node: the kinds it has ([kindSet]) and the kinds of it and every node after it in its chain. */
open class ModifierNode(private val kindSet: Int) {
    private var next: ModifierNode? = null

    /** The node itself (as a delegatable node). */
    val node: ModifierNode get() = this

    /** Links [node] after this one. */
    fun append(node: ModifierNode): ModifierNode {
        next = node
        return node
    }

    fun `getKindSet$ui_release`(): Int = kindSet

    fun `getAggregateChildKindSet$ui_release`(): Int = kindSet or (next?.`getAggregateChildKindSet$ui_release`() ?: 0)

    fun `getChild$ui_release`(): ModifierNode? = next
}
