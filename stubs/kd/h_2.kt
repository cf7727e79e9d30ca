// Stand-in for compose ui's Modifier.alpha under a shrunk holder (ac.ui.draw): nothing is drawn.
package kd

import androidx.compose.ui.Modifier

object h_2 {
    /**
     * Unlike Compose's alpha, adds no layer.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(modifier: Modifier, alpha: Float): Modifier = modifier
}
