// Stand-in for compose foundation's MagnifierStyle under a shrunk name (ac.foundation): the text default style ([a]).
package i0

class h0_2 private constructor() {
    companion object {
        /** MagnifierStyle.TextDefault */
        @JvmField
        val a = h0_2()
    }
}
