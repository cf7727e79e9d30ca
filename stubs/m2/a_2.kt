// Stand-in for Compose's Constraints (a renderer the project cannot run) under its shortened (R8) name: min and max width and height packed in a Long.
package m2

/**
 * Constraints packed in [a], 16 bits each: min width (bits 0-15), max width (16-31), min height
 * (32-47), max height (48-63). A max of 0xFFFF means infinity (Int.MAX_VALUE).
 */
class a_2(@JvmField val a: Long) {
    companion object {
        private const val INFINITE = 0xFFFF

        private fun field(constraints: Long, shift: Int): Int = ((constraints ushr shift) and 0xFFFF).toInt()

        private fun max(constraints: Long, shift: Int): Int =
            field(constraints, shift).let { if (it == INFINITE) Int.MAX_VALUE else it }

        /** The max height. */
        @JvmStatic
        fun g(constraints: Long): Int = max(constraints, 48)

        /** The max width. */
        @JvmStatic
        fun h(constraints: Long): Int = max(constraints, 16)
    }
}
