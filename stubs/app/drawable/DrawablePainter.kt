// Stand-in for Accompanist's DrawablePainter: draws a Drawable over the scope.
package app.drawable

import android.graphics.drawable.Drawable
import app.geometry.SizeUtils
import app.node.ContentDrawScope
import app.painting.Size
import app.runtime.RememberObserver

class DrawablePainter(@JvmField val drawable: Drawable) : Size(), RememberObserver {
    override fun setAlpha(alpha: Float): Boolean {
        drawable.alpha = (alpha * 255).toInt()
        return true
    }

    override fun getIntrinsicSize(): Long =
        if (drawable.intrinsicWidth < 0 || drawable.intrinsicHeight < 0) SizeUtils.UNSPECIFIED
        else SizeUtils.pack(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())

    override fun drawContent(contentDrawScope: ContentDrawScope) {
        val size = contentDrawScope.drawScope.getSize()
        drawable.setBounds(0, 0, SizeUtils.width(size).toInt(), SizeUtils.height(size).toInt())
        drawable.draw(contentDrawScope.drawScope.canvas)
    }

    /**
     * Unlike Accompanist, this sets no drawable callback and starts no Animatable drawable, so
     * animated drawables neither run nor redraw here.
     */
    override fun onRemembered() {
        drawable.setVisible(true, true)
    }

    override fun onForgotten() = onAbandoned()

    override fun onAbandoned() {
        drawable.setVisible(false, false)
    }
}
