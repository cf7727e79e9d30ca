// Stand-in for compose ui's IntSize (ac.ui.unit, outside code that can't be had here).
package m2

/** A packed size: width in the upper 32 bits of [a], height in the lower. */
class k(@JvmField val a: Long)
