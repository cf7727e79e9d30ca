// Stand-in for compose ui's Color (boxed) and its companion (ac.ui.graphics, outside code that can't be had here).
package d1

/** A colour, boxed: its packed value [a] (compiled code boxes a colour so; Color(value) itself gives the stand-in's Color). */
class Color private constructor(@JvmField val a: Long, @Suppress("UNUSED_PARAMETER") boxed: Boolean) {
    companion object {
        /** The colour packed in [value] (Color's constructor). */
        operator fun invoke(value: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(value.toULong())

        /** The default sheet container colour (unspecified: nothing is drawn here). */
        val g: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified

        /** Whether two packed colours are equal. */
        @JvmStatic
        fun c(a: Long, b: Long): Boolean = a == b

        /** Color.White, packed */
        @JvmField
        val d: Long = androidx.compose.ui.graphics.Color.White.value.toLong()

        /** Color.Unspecified, packed */
        @JvmField
        val h: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

        /** The packed colour with its alpha replaced (Color.copy(alpha)), packed. */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long =
            androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
