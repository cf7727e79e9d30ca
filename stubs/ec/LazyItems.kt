// Stand-in for compose foundation's lazy-layout SkippableItem (ac.foundation.lazy.layout) under a renamed holder.
package ec

import androidx.compose.runtime.Composer
import app.lazylist.content.LazyItemProvider

/**
 * Ignores stateHolder; Compose's SkippableItem keeps each item's saved state through it.
 */
object LazyItems {

    /** SkippableItem: [provider]'s item [index] (keyed [key]); its saved state stays in [stateHolder]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun itemContent(provider: LazyItemProvider, stateHolder: v0.StateHolder, index: Int, key: Any?, composer: Composer, changed: Int) =
        provider.renderItem(index, key, composer, 0)
}
