// Stand-ins for Compose's Painter, BitmapPainter and ColorPainter under renamed names (Compose is
// not run): painters draw onto the DrawScope's canvas.
package app.painting

import android.graphics.Paint
import android.graphics.Rect
import app.geometry.SizeUtils
import app.graphics.ImageBitmap
import app.graphics.Layout2
import app.node.ContentDrawScope

/** Something drawn into a box of a given size: [draw] applies alpha and the color filter, then [drawContent]. */
abstract class Size {
    private var alpha = 1f
    private var colorFilter: Layout2? = null

    open fun setAlpha(alpha: Float): Boolean = false

    open fun applyColorFilter(layout2: Layout2?): Boolean = false

    /** The packed size the painter would like, SizeUtils.UNSPECIFIED when it has none. */
    abstract fun getIntrinsicSize(): Long

    abstract fun drawContent(contentDrawScope: ContentDrawScope)

    /**
     * The size is ignored and content fills the scope; a rejected alpha or filter is dropped,
     * where Compose's Painter insets to the size and draws through a layer.
     */
    fun draw(scope: ContentDrawScope, size: Long, alpha: Float, colorFilter: Layout2?) {
        if (this.alpha != alpha && setAlpha(alpha)) this.alpha = alpha
        if (this.colorFilter != colorFilter && applyColorFilter(colorFilter)) this.colorFilter = colorFilter
        drawContent(scope)
    }
}

/** Draws [image] (from [srcOffset], [srcSize] pixels) stretched over the scope. */
class BitmapPainter(@JvmField val image: ImageBitmap, private val srcOffset: Long, private val srcSize: Long) : Size() {
    @JvmField
    var filterQuality = 1
    /**
     * Color filters are refused (applyColorFilter stays false), where Compose's BitmapPainter
     * applies them.
     */
    private val paint = Paint()

    override fun setAlpha(alpha: Float): Boolean {
        paint.alpha = (alpha * 255).toInt()
        return true
    }

    override fun getIntrinsicSize(): Long = SizeUtils.pack((srcSize shr 32).toFloat(), srcSize.toInt().toFloat())

    override fun drawContent(contentDrawScope: ContentDrawScope) {
        val scope = contentDrawScope.drawScope
        val x = (srcOffset shr 32).toInt()
        val y = srcOffset.toInt()
        val src = Rect(x, y, x + (srcSize shr 32).toInt(), y + srcSize.toInt())
        val dst = Rect(0, 0, SizeUtils.width(scope.getSize()).toInt(), SizeUtils.height(scope.getSize()).toInt())
        paint.isFilterBitmap = filterQuality != 0
        scope.canvas.drawBitmap(image.bitmap, src, dst, paint)
    }
}

/** Fills the scope with a packed [color]. */
class ColorPainter(@JvmField val color: Long) : Size() {
    override fun getIntrinsicSize(): Long = SizeUtils.UNSPECIFIED

    override fun drawContent(contentDrawScope: ContentDrawScope) {
        contentDrawScope.drawScope.canvas.drawColor((color ushr 32).toInt())
    }
}
