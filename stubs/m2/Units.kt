// Compose's Dp and boxed IntOffset under their shortened (R8) names (Compose stand-in).
package m2

typealias e_2 = androidx.compose.ui.unit.Dp

/** An integer offset, x in the high and y in the low 32 bits of [a]. */
class i_2(@JvmField val a: Long)
