/*
 * Supplies an a0.f1_2 modifier for given elements and horizontal alignment during composition. The
 * pair a0.j_2.c with Start reuses the single Default instance. Any other pair goes through the
 * composer's remembered slot, so one instance survives recompositions until an argument changes.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object ModifierCache {
    @JvmField
    val Default: a0.f1_2 = a0.f1_2(2, null, a0.j_2.c, 0f, a0.c0_2(androidx.compose.ui.Alignment.Start))

    @JvmStatic
    fun rememberCachedModifier(
        elements: a0.h_2,
        alignment: Alignment.Horizontal,
        composer: Composer
    ): q1.j0_2 {
        composer.R(1089876336)
        val modifier: q1.j0_2 = if (elements == a0.j_2.c && alignment == androidx.compose.ui.Alignment.Start) {
            Default
        } else {
            composer.R(511388516)
            val changed = composer.f(elements) or composer.f(alignment)
            var rememberedValue = composer.H()
            // A change in either argument, or m0.k.a in the slot, forces a new instance, which d0
            // stores back.
            if (changed || rememberedValue === m0.k.a) {
                rememberedValue = a0.f1_2(2, null, elements, elements.a(), a0.c0_2(alignment))
                composer.d0(rememberedValue)
            }
            composer.r(false)
            rememberedValue as q1.j0_2
        }
        composer.r(false)
        return modifier
    }
}
