// Stand-in for compose ui's LayoutNodeDrawScope under its shrunk name (ac.ui.node; a renderer the project cannot run).
package s1

/** A node's draw scope: [a] is its canvas draw scope; Q converts dp to px at [density]. */
class e0_2(@JvmField val a: f1.CanvasDrawScope, private val density: Float) {
    fun Q(dp: Float): Float = dp * density

    /** drawContent: the node's own content; nothing is drawn. */
    fun a() {
    }

    /** Dp.toPx */
    fun toPx(dp: Float): Float = Q(dp)

    companion object {
        /** DrawScope.drawCircle in its compiled form (f1.d_2.S: nothing is drawn). */
        @JvmStatic
        fun drawCircle(scope: e0_2, color: ULong, radius: Float, center: Long, alpha: Float, style: Any?, defaults: Int) =
            f1.d_2.S(scope, color.toLong(), radius, center, alpha, style, defaults)
    }
}
