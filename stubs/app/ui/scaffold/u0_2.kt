// Stand-in for material3's NavigationBarItemDefaults and IconButton under a shrunk name (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * c passes on neither colors nor interactionSource, which material3's IconButton uses for its
 * colours and press indication.
 */
object u0_2 {

    /** The default item colours from [scheme]; disabled ones are the unselected ones at 38% alpha. */
    @JvmStatic
    fun p(scheme: ColorPalette): NavigationBarItemColors {
        val disabled = scheme.scheme.onSurface.copy(alpha = 0.38f).value.toLong()
        return NavigationBarItemColors(scheme.n, scheme.q, scheme.f, scheme.o, scheme.o, disabled, disabled)
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); [defaults] & 4 defaults enabled to true. */
    @JvmStatic
    fun c(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        colors: Any?,
        interactionSource: Any?,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = IconButton(onClick, modifier ?: Modifier, enabled || defaults and 4 != 0) { content(composer, 0) }
}
