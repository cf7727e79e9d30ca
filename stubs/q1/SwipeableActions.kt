// Stand-in for compose ui's SubcomposeLayout in its compiled form under a renamed holder: the same layout as x0_2.b.
package q1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SwipeableActions {

    /** SubcomposeLayout(state, modifier, measurePolicy) */
    @JvmStatic
    fun layout(state: SubcomposeLayoutState, modifier: Modifier, measurePolicy: (Any?, Any?) -> Any, composer: Composer, changed: Int) =
        x0_2.b(state, modifier, measurePolicy, composer, changed)
}
