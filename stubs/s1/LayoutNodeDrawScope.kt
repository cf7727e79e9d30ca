// Stand-in for compose ui's LayoutNodeDrawScope (ac.ui.node; a renderer the project cannot run).
package s1

/** A node's draw scope: [a] is its canvas draw scope; Q converts dp to px at [density]. */
class LayoutNodeDrawScope(@JvmField val a: f1.CanvasDrawScope, private val density: Float) : f1.d_2 {
    override fun Q(dp: Float): Float = dp * density

    override fun f(): Long = a.f()

    /** drawContent: the node's own content; nothing is drawn. */
    fun a() {
    }

    /** Dp.toPx */
    fun toPx(dp: Float): Float = Q(dp)

    companion object {
        /** DrawScope.drawCircle in its compiled form (f1.d_2.S: nothing is drawn). */
        @JvmStatic
        fun drawCircle(scope: LayoutNodeDrawScope, color: ULong, radius: Float, center: Long, alpha: Float, style: Any?, defaults: Int) =
            f1.d_2.S(scope, color.toLong(), radius, center, alpha, style, defaults)
    }
}
