/*
 * Draws the back-arrow drawable through CompiledIcon.icon, labelled "Back button" and given a
 * value read from the ColorPalette under LocalColorScheme, unless the change flags allow a skip.
 */
package app.playlist.edit

import by.dramelio.player.iptv.resources.R
import app.ui.scaffold.CompiledIcon
import app.ui.scaffold.ColorPalette
import app.ui.scaffold.ColorSchemeKt
import androidx.compose.runtime.Composer

internal object BackButtonIcon : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing to redraw: let the runtime skip this group.
        if ((changed and 0xb) == 2 && composer.z()) {
            composer.M()
        } else {
            CompiledIcon.icon(ek.a_2.D(R.drawable.baseline_arrow_back_24, composer), "Back button", null, (composer.k(ColorSchemeKt.LocalColorScheme) as ColorPalette).o, composer, 48, 4)
        }
    }
}
