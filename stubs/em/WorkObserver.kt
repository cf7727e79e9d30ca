// Stand-in for compose foundation's LazyLayout in its compiled form under a renamed holder (ac.foundation.lazy.layout;
// a renderer the project cannot run).
package em

import androidx.compose.runtime.Composer
import androidx.compose.runtime.record
import androidx.compose.ui.node
import androidx.compose.ui.Modifier

/**
 * Only modifier is read; itemProvider and measurePolicy are never called.
 */
object WorkObserver {

    /**
     * LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): a lazy layout composes its items while it
     * measures, which the stand-in does not do; the layout is recorded.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun observe(itemProvider: () -> Any?, modifier: Modifier, prefetchState: z7.BinderCallback?, measurePolicy: (Any?, Any?) -> Any, composer: Composer, changed: Int) =
        record(node("LazyLayout", modifier))
}
