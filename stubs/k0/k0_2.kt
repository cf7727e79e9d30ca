// Stand-in for material3's checkbox internals under a shrunk name (ac.material3, outside code that can't be had here).
package k0

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Unlike material3, colors go unused and Indeterminate draws as unchecked, not as a dash.
 */
object k0_2 {

    /** The box's border width, in dp. */
    @JvmField
    val c = 2f

    /** The box's corner radius, in dp. */
    @JvmField
    val d = 2f

    /** CheckboxImpl(enabled, value, modifier, colors): the box, checked when [value] is On; the toggle is its caller's. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(enabled: Boolean, value: z1.ToggleableState, modifier: Modifier, colors: CheckboxColors, composer: Composer, changed: Int) =
        Checkbox(value == z1.ToggleableState.On, null, modifier, enabled)
}
