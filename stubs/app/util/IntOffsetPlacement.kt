// Stand-in for material3's FabPlacement under a renamed name (ac.material3, outside code that can't be had here).
package app.util

/** Where the floating action button sits: its left edge and its height, in pixels. */
class IntOffsetPlacement(@JvmField val left: Int, @JvmField val height: Int)
