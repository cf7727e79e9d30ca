// Stand-in for material's rememberRipple under a shrunk name (ac.material.ripple, outside code that can't be had here).
package j0

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Only color reaches rememberRipple, so bounded and radius take its defaults, true and
 * unspecified.
 */
object s_2 {

    /** rememberRipple(bounded, radius, color); a ripple is not drawn. */
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, color: Long, composer: Composer, changed: Int, defaults: Int): Indication =
        rememberRipple(color = Color(color.toULong()))
}
