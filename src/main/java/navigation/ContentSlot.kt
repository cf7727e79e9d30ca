/*
 * Draws one part of a bottom bar item inside a composition. Kind 0 draws the item's icon and
 * passes the resolved label along with it. Any other kind draws the label as text in the
 * labelMedium style. Both branches first test the changed flags and skip the group when the
 * composer allows it.
 */
package navigation

import app.ui.scaffold.CompiledIcon
import app.ui.scaffold.TextKt
import app.ui.scaffold.CompiledTypography
import app.ui.scaffold.TypographyKt

import androidx.compose.runtime.Composer

class ContentSlot(
    val item: BottomBarItem,
    val kind: Int,
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Only kind 0 takes the icon branch, so kind 1 and any other value all draw the label
        // text.
        when (this.kind) {
            0 -> {
                // Skip when nothing changed and the group can be skipped.
                if ((changed and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The icon resource and the label string are both resolved through the
                    // composer before the icon is drawn.
                    CompiledIcon.icon(
                        ek.a_2.D(this.item.icon, composer),
                        ec.b_2.q(this.item.label, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                }
            }

            else -> {
                // Same test as the icon branch: changed = 2 gives 2 and 0xb = 2, so the group may
                // be skipped, while changed = 3 gives 3 and the label is drawn again.
                if ((changed and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Only the label is set here. The text style is read from the composition
                    // local TypographyKt.LocalTypography.
                    TextKt.text(
                        ec.b_2.q(this.item.label, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(TypographyKt.LocalTypography) as CompiledTypography).labelMedium,
                        composer,
                        0,
                        0,
                        65534
                    )
                }
            }
        }
    }
}
