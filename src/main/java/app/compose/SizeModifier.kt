/*
 * Measures a single child under constraints that mode and enforceMax partly keep and partly
 * loosen. It then passes the child's size with the original bounds through uh.h_2.k and reports
 * that as its own size. Placement is left to PlaceChildLambda, which calls measureBlock to
 * position the child in the leftover space.
 */
package app.compose

class SizeModifier : y0.m_2(), s1.LayoutModifierNode {
    /**
     * Only 1 and 2 are handled specially. Mode 1 keeps Constraints.j as the first lower bound,
     * mode 2 keeps Constraints.i as the second, and any other value sets both lower bounds to 0.
     */
    var mode: Int = 0
    /**
     * When true, the first upper bound becomes Int.MAX_VALUE for every mode except 1, and the
     * second for every mode except 2.
     */
    var enforceMax: Boolean = false
    /**
     * Must be set before placement, since PlaceChildLambda casts it to a two-argument function.
     */
    var measureBlock: kotlin.jvm.internal.Lambda<Any?>? = null

    override fun d(measureScope: q1.l0_2, measurable: q1.i0_2, constraints: Long): q1.k0_2 {
        val minWidth = if (mode != 1) 0 else m2.Constraints.j(constraints)
        val minHeight = if (mode == 2) m2.Constraints.i(constraints) else 0
        // Worked trace: mode 0 with enforceMax true passes 0, Int.MAX_VALUE, 0, Int.MAX_VALUE to
        // zg.l.d. Mode 1 passes Constraints.j, Constraints.h, 0, Int.MAX_VALUE. With enforceMax
        // false, every mode keeps h and g as the upper values.
        val placeable = measurable.A(
            zg.l.d(
                minWidth,
                if (mode != 1 && enforceMax) Int.MAX_VALUE else m2.Constraints.h(constraints),
                minHeight,
                if (mode == 2 || !enforceMax) m2.Constraints.g(constraints) else Int.MAX_VALUE
            )
        )
        // The reported size comes from uh.h_2.k applied to the child's a and b with the incoming
        // bounds, so it can differ from the child's own size. PlaceChildLambda places the child
        // using that difference.
        val width = uh.h_2.k(placeable.a, m2.Constraints.j(constraints), m2.Constraints.h(constraints))
        val height = uh.h_2.k(placeable.b, m2.Constraints.i(constraints), m2.Constraints.g(constraints))
        val placeChild = PlaceChildLambda(this, width, placeable, height, measureScope)
        return measureScope.f0(width, height, emptyMap(), placeChild)
    }
}
