// Stand-in for compose foundation's MagnifierStyle (ac.foundation): the text default style ([a]).
package i0

class MagnifierStyle private constructor() {
    companion object {
        /** MagnifierStyle.TextDefault */
        @JvmField
        val a = MagnifierStyle()
    }
}
