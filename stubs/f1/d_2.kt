// Stand-in for compose ui's draw scope (ac.ui.graphics.drawscope: DrawScope, CanvasDrawScope, DrawContext, DrawTransform and drawCircle under shrunk names; a renderer the project cannot run): sizes are kept, nothing is drawn.
package f1

/** DrawScope: [Q] converts dp to px, [f] is the size drawn into; [w] (drawPath) and the companion's draw calls draw nothing. */
interface d_2 {
    fun Q(dp: Float): Float

    fun f(): Long

    /** drawPath(path, color, alpha, style, colorFilter) with its defaults */
    fun w(path: Any?, color: Long, alpha: Float, style: Any?, colorFilter: Any?, defaults: Int) {
    }

    companion object {
        /** DrawScope.drawCircle with its defaults: nothing is drawn. */
        @JvmStatic
        fun S(scope: s1.LayoutNodeDrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: Any?, defaults: Int) {
        }

        /** DrawScope.drawLine(brush, start, end, strokeWidth, alpha) with its defaults: nothing is drawn. */
        @JvmStatic
        fun h0(scope: s1.LayoutNodeDrawScope, brush: d1.BrushShader, start: Long, end: Long, strokeWidth: Float, alpha: Float, defaults: Int) {
        }

        /** DrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style) with its defaults: nothing is drawn. */
        @JvmStatic
        fun m(scope: d_2, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, defaults: Int) {
        }
    }
}

/** CanvasDrawScope: [b] is its draw context; f() is the size drawn into, b() the density (px a dp). */
class CanvasDrawScope(@JvmField val b: DrawContext, private val density: Float = 1f) {
    fun f(): Long = b.l()

    fun b(): Float = density
}

/** DrawContext: the size (l/q), the canvas (i) and the transform (b). */
class DrawContext(private var size: Long, @JvmField val b: DrawTransform) {
    private val canvas = DrawCanvas()

    fun l(): Long = size

    fun q(size: Long) {
        this.size = size
    }

    fun i(): DrawCanvas = canvas
}

/** The canvas: save (f) and restore (p); nothing is drawn, so there is nothing to keep. */
class DrawCanvas {
    fun f() {
    }

    fun p() {
    }
}

/** DrawTransform: clipRect (e) only; nothing is drawn, so nothing is clipped. */
open class DrawTransform {
    fun e(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
    }
}
