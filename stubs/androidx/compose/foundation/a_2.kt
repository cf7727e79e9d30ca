// Stand-in for compose foundation's clickable under a shrunk name (ac.foundation, outside code that can't be had here).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * role is dropped in c, so no semantics role is set as compose's clickable would set it.
 */
object a_2 {

    /** [modifier].background(color, shape): nothing is drawn, so the modifier stays as it is. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier

    /** [modifier].clickable(interactionSource, indication, enabled, role, onClick); [defaults] & 4 defaults enabled to true. */
    @JvmStatic
    fun c(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Any?,
        onClick: () -> Unit,
        defaults: Int,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled || defaults and 4 != 0, onClick)
}
