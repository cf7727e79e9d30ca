// Stand-in for compose foundation's Modifier.indication under a shrunk holder (ac.foundation): an indication is not drawn.
package x

import androidx.compose.ui.Modifier

object c1_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: k0.m1_2, indication: Any?): Modifier = modifier
}
