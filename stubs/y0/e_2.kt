// Stand-in for compose ui's Alignment under a shrunk name (ac.ui, outside code that can't be had here).
package y0

/** An alignment: [a] places content of a packed size in a packed space, giving the packed offset. */
interface e_2 {
    fun a(size: Long, space: Long, layoutDirection: m2.l): Long
}
