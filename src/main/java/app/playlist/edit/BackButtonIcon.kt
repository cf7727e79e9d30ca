package app.playlist.edit

import by.dramelio.player.iptv.resources.R
import app.ui.scaffold.e1_2
import app.ui.scaffold.m0_2
import app.ui.scaffold.o0_2
import androidx.compose.runtime.Composer

/**
 * Back button icon content. BackButtonTopBar draws the same drawable and description, so change
 * both together.
 */
internal object BackButtonIcon : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing to redraw: let the runtime skip this group.
        if ((changed and 0xb) == 2 && composer.z()) {
            composer.M()
        } else {
            e1_2.a(ek.a_2.D(R.drawable.baseline_arrow_back_24, composer), "Back button", null, (composer.k(o0_2.a) as m0_2).o, composer, 48, 4)
        }
    }
}
