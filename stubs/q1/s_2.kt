// Stand-in for compose ui's LayoutCoordinates (ac.ui.layout, outside code that can't be had here).
package q1

/** Layout coordinates: their parent, and [G], which transforms a matrix from other coordinates into these. */
interface s_2 {

    val parentLayoutCoordinates: s_2?

    fun G(sourceCoordinates: s_2, matrix: FloatArray)
}
