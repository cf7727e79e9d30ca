// Stand-in for material3's HorizontalDivider in its compiled form (composer and flags last)
// under a renamed name (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The defaults flags are ignored, so thickness and colour are always the passed values, where
 * material3 falls back to DividerDefaults for both.
 */
object DividerComposables {
    /** HorizontalDivider(modifier, thickness, color); [thickness] in dp. */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Int, color: Long, composer: Composer, changed: Int, defaults: Int) =
        HorizontalDivider(modifier ?: Modifier, Dp(thickness.toFloat()), Color(color.toULong()))
}
