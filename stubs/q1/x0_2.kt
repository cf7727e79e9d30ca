// Stand-in for compose ui's LayoutCoordinates helpers (ac.ui.layout, outside code that can't be had here).
package q1

object x0_2 {

    /** The root of [coordinates] (findRootCoordinates). */
    @JvmStatic
    fun g(coordinates: s_2): s_2 {
        var root = coordinates
        while (true) {
            root = root.parentLayoutCoordinates ?: return root
        }
    }
}
