// Stand-in for compose ui's LayoutCoordinates helpers and modifierMaterializerOf (ac.ui.layout, outside code that can't be had here).
package q1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.withModifier

object x0_2 {

    /** The root of [coordinates] (findRootCoordinates). */
    @JvmStatic
    fun g(coordinates: s_2): s_2 {
        var root = coordinates
        while (true) {
            root = root.parentLayoutCoordinates ?: return root
        }
    }

    /** modifierMaterializerOf: sets what [modifier] says (click, description, tag, ...) on the node being composed. */
    @JvmStatic
    fun i(modifier: Modifier): (m0.y1_2, Composer, Int) -> Unit = { updater, _, _ -> updater.a.node.withModifier(modifier) }
}
