// Stand-in for Compose's Constraints (a renderer the project cannot run): min and max width and height packed in a Long.
package m2

/**
 * Constraints packed in [a], 16 bits each: min width (bits 0-15), max width (16-31), min height
 * (32-47), max height (48-63). A max of 0xFFFF means infinity (Int.MAX_VALUE).
 */
class Constraints(@JvmField val a: Long) {
    companion object {
        private const val INFINITE = 0xFFFF

        private fun field(constraints: Long, shift: Int): Int = ((constraints ushr shift) and 0xFFFF).toInt()

        private fun max(constraints: Long, shift: Int): Int =
            field(constraints, shift).let { if (it == INFINITE) Int.MAX_VALUE else it }

        /** Constraints of the given bounds; a max of Int.MAX_VALUE is infinity. */
        @JvmStatic
        fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Negative bounds become 0 and bounds over 65534 become 65534, with no check that a
            // max is at least its min; Compose's Constraints throws on negative or inverted
            // bounds.
            fun bits(value: Int) = (if (value == Int.MAX_VALUE) INFINITE else value.coerceIn(0, INFINITE - 1)).toLong()
            return bits(minWidth) or (bits(maxWidth) shl 16) or (bits(minHeight) shl 32) or (bits(maxHeight) shl 48)
        }

        /**
         * copy(minWidth, maxWidth, minHeight, maxHeight): each bit of [defaults] (1 min width, 2 max width, 4 min height,
         * 8 max height) keeps that bound of [constraints].
         */
        @JvmStatic
        fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long = of(
            if (defaults and 1 != 0) j(constraints) else minWidth,
            if (defaults and 2 != 0) h(constraints) else maxWidth,
            if (defaults and 4 != 0) i(constraints) else minHeight,
            if (defaults and 8 != 0) g(constraints) else maxHeight,
        )

        /** Whether two packed constraints are equal. */
        @JvmStatic
        fun b(first: Long, second: Long): Boolean = first == second

        /** The min width. */
        @JvmStatic
        fun j(constraints: Long): Int = field(constraints, 0)

        /** The min height. */
        @JvmStatic
        fun i(constraints: Long): Int = field(constraints, 32)

        /** How constraints print. */
        @JvmStatic
        fun k(constraints: Long): String {
            fun max(value: Int) = if (value == Int.MAX_VALUE) "Infinity" else value.toString()
            return "Constraints(minWidth = ${j(constraints)}, maxWidth = ${max(h(constraints))}, " +
                "minHeight = ${i(constraints)}, maxHeight = ${max(g(constraints))})"
        }

        /** The max height. */
        @JvmStatic
        fun g(constraints: Long): Int = max(constraints, 48)

        /** The max width. */
        @JvmStatic
        fun h(constraints: Long): Int = max(constraints, 16)
    }
}
