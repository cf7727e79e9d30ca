// Stand-in for compose ui's Alignment.Vertical under a shrunk name (ac.ui, outside code that can't be had here).
package y0

/** A vertical alignment: [a] gives the offset of content of a height in a space's height. */
interface d_2 {
    fun a(size: Int, space: Int): Int
}
