// Stand-in for compose ui's LayoutCoordinates (ac.ui.layout, outside code that can't be had here).
package q1

/**
 * Layout coordinates: their parent, [G], which transforms a matrix from other coordinates into these, whether
 * they are attached, and the bounds of other coordinates in these.
 */
interface LayoutCoordinates {

    val parentLayoutCoordinates: LayoutCoordinates?

    fun G(sourceCoordinates: LayoutCoordinates, matrix: FloatArray)

    /** isAttached */
    fun h(): Boolean

    /** localBoundingBoxOf([sourceCoordinates], [clipBounds]) */
    fun v(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): c1.Rect
}
