// Stand-in for material3's Icon in its compiled form, in a renamed package (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * A defaulted tint here becomes Color.Unspecified, so no tint is applied, unlike material3, whose
 * default tint is LocalContentColor.current.
 */
object CompiledIcon {

    /** Icon(painter, contentDescription, modifier, tint); bit 4 of [defaults] defaults the modifier, bit 8 the tint. */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        Icon(
            painter,
            contentDescription,
            if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 8 != 0) Color.Unspecified else Color(tint.toULong()),
        )
}
