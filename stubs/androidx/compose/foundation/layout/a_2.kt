// Stand-in for compose foundation's padding modifiers under a shrunk name (ac.foundation.layout, outside code that can't be had here).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {

    /** offset(x dp): nothing is placed here, so the modifier stays as it is. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun f(modifier: Modifier, x: Float): Modifier = modifier

    /** [modifier].padding(paddingValues) */
    @JvmStatic
    fun g(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** [modifier].padding([all] dp) */
    @JvmStatic
    fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
}
