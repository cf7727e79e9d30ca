// Stand-in for compose ui's Modifier.Node (ac.ui, outside code that can't be had here): the node chain's kind bits.
package app.ui

/** A modifier node: the kinds it has ([kindSet]); the stand-in links no chain, so a node has no child and its chain's kinds are its own. */
open class ModifierNode(private val kindSet: Int) {

    /** The node itself (as a delegatable node). */
    val node: ModifierNode get() = this

    fun `getKindSet$ui_release`(): Int = kindSet

    fun `getAggregateChildKindSet$ui_release`(): Int = kindSet

    fun `getChild$ui_release`(): ModifierNode? = null
}
