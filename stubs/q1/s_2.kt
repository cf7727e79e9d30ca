// Stand-in for compose ui's LayoutCoordinates (ac.ui.layout, outside code that can't be had here).
package q1

/**
 * Layout coordinates: their parent, [G], which transforms a matrix from other coordinates into these, whether
 * they are attached, and the bounds of other coordinates in these.
 */
interface s_2 {

    val parentLayoutCoordinates: s_2?

    fun G(sourceCoordinates: s_2, matrix: FloatArray)

    /** isAttached */
    fun h(): Boolean

    /** localBoundingBoxOf([sourceCoordinates], [clipBounds]) */
    fun v(sourceCoordinates: s_2, clipBounds: Boolean): c1.d_2
}
