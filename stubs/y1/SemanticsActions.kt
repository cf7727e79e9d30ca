// Stand-in for compose ui's SemanticsActions (ac.ui.semantics): the keys of the actions a bottom sheet offers.
package y1

object SemanticsActions {
    /** Expand */
    @JvmField
    val q = SemanticsPropertyKey("Expand")

    /** PartialExpand */
    @JvmField
    val r = SemanticsPropertyKey("PartialExpand")

    /** Dismiss */
    @JvmField
    val s = SemanticsPropertyKey("Dismiss")
}
