// Stand-in for compose ui's stringResource and lerp under a shrunk merged holder (ac.ui, outside code that can't be had here).
package ec

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * c ignores stateHolder, whereas Compose's SkippableItem provides the item's saved state through
 * it.
 */
object b_2 {

    /** stringResource(id) */
    @JvmStatic
    fun q(id: Int, composer: Composer): String = stringResource(id)

    /** SkippableItem(provider, saveableStateHolder, index, key) (compose foundation's lazy layout, merged here): the item. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(provider: b0.m_2, stateHolder: Any?, index: Int, key: Any?, composer: Composer, changed: Int) =
        provider.a(index, key, composer, 0)

    /** lerp(start, stop, fraction) (compose ui's util, merged here) */
    @JvmStatic
    fun n(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop
}
