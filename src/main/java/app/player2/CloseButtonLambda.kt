/*
 * Composable content that draws the close icon with the icon tint and a fixed content description.
 */
package app.player2

import by.dramelio.player.iptv.resources.R
import d1.ColorValue
import ek.painterResource
import app.ui.scaffold.Icon
import androidx.compose.runtime.Composer

internal object CloseButtonLambda : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the change flags report nothing new and the composer allows skipping, the previous
        // output is kept instead of drawing the icon again.
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            Icon(
                painterResource(R.drawable.baseline_close_24, p1),
                "Close button",
                null,
                ColorValue.IconTint,
                p1,
                3120,
                4
            )
        }
    }
}
