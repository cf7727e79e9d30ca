// Stand-in for compose foundation's LazyLayoutPrefetcher in its compiled form under a renamed holder (ac.foundation.lazy.layout).
package fc

import androidx.compose.runtime.Composer

object TimeoutConfig {

    /** LazyLayoutPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState): items are not measured here, so nothing is prefetched. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun attach(prefetchState: z7.BinderCallback, itemContentFactory: c0.LazyLayoutItemContentFactory, subcomposeLayoutState: q1.SubcomposeLayoutState, composer: Composer, changed: Int) {
    }
}
