// Stand-in for compose ui's SemanticsActions under a shrunk name (ac.ui.semantics): the keys of the actions a bottom sheet offers.
package y1

object h_2 {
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
