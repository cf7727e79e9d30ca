// Stand-in for compose ui's Fill draw style under a shrunk name (ac.ui.graphics.drawscope).
package f1

class g_2 private constructor() {
    companion object {
        /** Fill */
        @JvmField
        val a = g_2()
    }
}
