// Stand-in for compose ui's LayoutCoordinates helpers, SubcomposeLayout and modifierMaterializerOf (ac.ui.layout, outside code that can't be had here).
package q1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object x0_2 {

    /** Modifier.onGloballyPositioned(onGloballyPositioned): nothing is placed here, so it is never called. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun j(modifier: Modifier, onGloballyPositioned: (Any?) -> Any?): Modifier = modifier

    /** The root of [coordinates] (findRootCoordinates). */
    @JvmStatic
    fun g(coordinates: LayoutCoordinates): LayoutCoordinates {
        var root = coordinates
        while (true) {
            root = root.parentLayoutCoordinates ?: return root
        }
    }

    /** SubcomposeLayout(state, modifier, measurePolicy): measuring is not computed, so the policy (which subcomposes the slots) is not run; the layout is recorded. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(state: SubcomposeLayoutState, modifier: Modifier, measurePolicy: (Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        androidx.compose.runtime.record(androidx.compose.ui.node("SubcomposeLayout", modifier))

    /**
     * modifierMaterializerOf: the app's materializer (ComposeBlockFunction case 7) sets what [modifier] says (click,
     * description, tag, ...) on the node being composed.
     */
    @JvmStatic
    fun i(modifier: Modifier): (m0.SkippableUpdater, Composer, Int) -> Any? = app.compose.ComposeBlockFunction(modifier, 7)
}
