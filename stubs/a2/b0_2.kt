// Stand-in for compose ui's TextRange helpers under a shrunk name (ac.ui.text): a range packed as start << 32 | end.
package a2

object b0_2 {

    /** collapsed: start equals end. */
    @JvmStatic
    fun b(range: Long): Boolean = richtext.SelectionRange.isCollapsed(range)
}
