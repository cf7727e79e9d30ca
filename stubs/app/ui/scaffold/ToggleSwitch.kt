// Stand-in for material3's Switch in its compiled form and SwitchColors under renamed names (ac.material3, outside
// code that can't be had here), over the Compose stand-in's Switch.
package app.ui.scaffold

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource

/** A switch's colours: nothing is drawn, so it holds none. */
class ToggleColors

/**
 * The colours and the interaction source are not passed on, though material3's Switch uses both.
 */
object ToggleSwitch {
    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource): the thumb is not drawn. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun render(
        checked: Boolean,
        onCheckedChange: Function1<Any?, Any?>?,
        modifier: Modifier,
        thumbContent: Function2<Any?, Any?, Any?>?,
        enabled: Boolean,
        colors: ToggleColors,
        interactionSource: MutableInteractionSource?,
        composer: Composer,
        changed: Int,
    ) = Switch(checked, if (onCheckedChange == null) null else { value: Boolean -> onCheckedChange(value); Unit }, modifier, enabled)
}
