/*
 * Draws exactly what BackButtonIcon draws: the same drawable, "Back button" label, palette value
 * and trailing arguments 48 and 4. A change made to one of them does not reach the other.
 */
package app.playlist.edit

import by.dramelio.player.iptv.resources.R
import app.ui.scaffold.CompiledIcon
import app.ui.scaffold.ColorPalette
import app.ui.scaffold.ColorSchemeKt
import androidx.compose.runtime.Composer

internal object BackButtonTopBar : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing to redraw: let the runtime skip this group.
        if ((changed and 0xb) == 2 && composer.z()) {
            composer.M()
        } else {
            CompiledIcon.icon(ek.a_2.D(R.drawable.baseline_arrow_back_24, composer), "Back button", null, (composer.k(ColorSchemeKt.LocalColorScheme) as ColorPalette).o, composer, 48, 4)
        }
    }
}
