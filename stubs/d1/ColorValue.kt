// Stand-in for compose ui's packed colours under a shrunk holder (ac.ui.graphics): the overlay icons' tint, white on the black player, and the unspecified colour.
package d1

object ColorValue {
    @JvmField
    val IconTint: Long = r.d

    /** Color.Unspecified */
    @JvmField
    val UNSPECIFIED: Long = r.h
}
