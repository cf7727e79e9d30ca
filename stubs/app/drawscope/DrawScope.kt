// Stand-in for Compose's DrawScope under a renamed name: a canvas of a packed size.
package app.drawscope

import android.graphics.Canvas

class DrawScope(private val size: Long, @JvmField val canvas: Canvas) {
    fun getSize(): Long = size
}
