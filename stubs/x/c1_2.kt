// Stand-in for compose foundation's Modifier.indication under a shrunk holder (ac.foundation): an indication is not drawn.
package x

import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource

object c1_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Any?): Modifier = modifier
}
