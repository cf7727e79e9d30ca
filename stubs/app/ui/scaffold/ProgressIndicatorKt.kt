// Stand-in for material3's CircularProgressIndicator (its file class, in a renamed package) (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Colour, stroke width, track colour and stroke cap are not passed on, though material3's
 * indicator draws with them.
 */
object ProgressIndicatorKt {

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); [defaults] & 1 defaults the modifier. */
    @JvmStatic
    fun circularProgressIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        CircularProgressIndicator(if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
}
