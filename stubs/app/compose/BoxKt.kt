// Stand-in for compose foundation's Box internals (its file class BoxKt) in a renamed package (ac.foundation.layout): a box with no content, placing a
// child in a box, and the box measure policy.
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * rememberBoxMeasurePolicy builds a new policy on every call and remembers nothing in the
 * composer, unlike Compose, which caches it.
 */
object BoxKt {

    /** Box(modifier): a box with no content. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = Box(modifier)

    /** placeInBox: [placeable] goes where [alignment] puts its size in the box's [boxWidth] x [boxHeight]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun placeInBox(scope: q1.r0_2, placeable: q1.s0_2, measurable: q1.i0_2, layoutDirection: m2.LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: y0.Alignment) =
        q1.r0_2.f(scope, placeable, alignment.a(w0_2.D(placeable.a, placeable.b), w0_2.D(boxWidth, boxHeight), layoutDirection))

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: y0.Alignment, propagateMinConstraints: Boolean, composer: Composer): BoxMeasurePolicy = BoxMeasurePolicy(alignment, propagateMinConstraints)
}
