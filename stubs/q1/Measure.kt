// Stand-in for Compose's layout measurement under shortened (R8) names (a renderer the project cannot run): measurables give placeables of the sizes asked, scopes keep what is placed where; nothing is drawn.
package q1

/** A scope that measures children in a density (SubcomposeMeasureScope). */
interface b1_2 : m2.Density {
    val layoutDirection: m2.LayoutDirection

    /** subcompose: composes [content] (a compiled-form composable) as the slot [slotId]; the measurables of what it emitted. */
    fun u(slotId: Any?, content: Function2<*, *, *>): List<i0_2>

    /** roundToPx of a dp value. */
    fun Z(dp: Float): Int

    /** toDp of a pixel value. */
    fun toDp(px: Int): Float
}

/** Something that can be measured (Measurable): [A] measures it under packed constraints. */
interface i0_2 {
    fun A(constraints: Long): s0_2
}

/** A measured child (Placeable): width [a], height [b], and where it was placed. */
open class s0_2(@JvmField val a: Int, @JvmField val b: Int) {
    @JvmField
    var position: Long = 0L
}

/** The result of measuring: a size and the block that places the children. */
interface k0_2

/** How a layout measures its children (MeasurePolicy). */
interface j0_2 {
    /**
     * measure(scope, measurables, constraints): sizes are not computed here, so each child is measured at the constraints and
     * the layout takes the least size they allow, its children at its origin.
     */
    fun c(scope: Any?, measurables: List<*>, constraints: Long): k0_2 =
        StackResult(m2.Constraints.j(constraints), m2.Constraints.i(constraints), measurables.map { (it as i0_2).A(constraints) })

    /** A result of [width] x [height] with its [placeables] at the origin. */
    class StackResult(@JvmField val width: Int, @JvmField val height: Int, @JvmField val placeables: List<s0_2>) : k0_2
}

/** Places measured children. */
open class r0_2 {
    companion object {
        /** Places [placeable] at the packed [position]. */
        @JvmStatic
        fun f(scope: r0_2, placeable: s0_2, position: Long) {
            placeable.position = position
        }

        /** Places [placeable] at [x], [y]. */
        @JvmStatic
        fun d(scope: r0_2, placeable: s0_2, x: Int, y: Int) = f(scope, placeable, (x.toLong() shl 32) or (y.toLong() and 0xffffffffL))
    }
}

/** The scope a layout measures in (MeasureScope). */
interface l0_2 {
    fun getLayoutDirection(): m2.LayoutDirection

    /** A result of [width] x [height] whose children [placementBlock] places. */
    fun f0(width: Int, height: Int, alignmentLines: Map<Any?, Any?>, placementBlock: (Any?) -> Any?): k0_2
}
