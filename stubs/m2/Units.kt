// Compose's boxed IntOffset under its shortened (R8) name (Compose stand-in).
package m2

/** An integer offset, x in the high and y in the low 32 bits of [a]. */
class i_2(@JvmField val a: Long)
