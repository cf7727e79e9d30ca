// Stand-in for compose ui's SemanticsProperties (ac.ui.semantics, outside code that can't be had here).
package y1

object SemanticsProperties {

    /** ToggleableState */
    @JvmField
    val B = SemanticsPropertyKey("ToggleableState")

    /** PaneTitle */
    @JvmField
    val d = SemanticsPropertyKey("PaneTitle")

    /** Error */
    @JvmField
    val D = SemanticsPropertyKey("Error")
}
