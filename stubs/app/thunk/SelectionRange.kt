// Stand-in for compose ui's TextRange (boxed) under a renamed name (ac.ui.text): start in the high and end in the low 32 bits of [packed].
package app.thunk

data class SelectionRange(@JvmField val packed: Long) {
    companion object {
        /** collapsed: the range starts where it ends (a cursor, no selection). */
        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()
    }
}
