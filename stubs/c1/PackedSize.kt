// Compose ui's Size under a renamed name (ac.ui.geometry): width and height packed as two floats in a Long.
package c1

class PackedSize(@JvmField val packedValue: Long) {
    companion object {
        /** Size.Unspecified: both sides NaN. */
        const val UNSPECIFIED = 0x7fc00000_7fc00000L

        @JvmStatic
        fun isEmpty(packed: Long): Boolean = f_2.d(packed) <= 0f || f_2.b(packed) <= 0f
    }
}
