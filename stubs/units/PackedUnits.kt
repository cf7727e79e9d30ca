// Stand-in for compose ui's TextUnit packing (ac.ui.unit, outside code that can't be had here).
package units

object PackedUnits {

    /** The unit type bits of a packed text unit. */
    @JvmStatic
    fun rawType(packed: Long): Long = packed and 0xFF00000000L

    /** The value of a packed text unit. */
    @JvmStatic
    fun rawValue(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
}
