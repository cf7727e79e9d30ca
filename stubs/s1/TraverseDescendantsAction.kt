// Stand-in for compose ui's TraversableNode.TraverseDescendantsAction (ac.ui.node, outside code that can't be had here).
package s1

enum class TraverseDescendantsAction {
    ContinueTraversal,
    /**
     * Compose also has SkipSubtreeAndContinueTraversal between these two, so CancelTraversal's
     * ordinal is 1 here rather than 2.
     */
    CancelTraversal,
}
