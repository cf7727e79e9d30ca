// Stand-in for compose foundation's clickable() in compiled form under its shrunk name (the Compose stand-in's clickable).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object a_2 {

    /** [modifier].clickable(interactionSource, indication, enabled, role, onClick); the last argument is the defaults mask. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(
        modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: () -> Unit, defaults: Int,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClick)
}
