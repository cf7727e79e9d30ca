// Stand-in for Compose foundation's BringIntoView responder node under a renamed name: the node of a
// scrolling parent that brings a child's rect into its viewport.
package app.compose

import ui.geometry.Offset
import ui.geometry.Rect
import ui.layout.TextLayoutResult

class Density(@JvmField val viewportNode: ViewportNode) {
    companion object {
        /** The rect [rectProvider] gives (in the child's space, or the child's whole bounds when null), in [node]'s space. */
        @JvmStatic
        fun localRectOf(node: Density, coordinates: TextLayoutResult, rectProvider: () -> Any?): Rect? {
            val bounds = coordinates.boundsInParent
            val local = rectProvider() as Rect? ?: return bounds
            return local.translate(Offset.pack(bounds.left, bounds.top))
        }
    }
}

/** The scrolling viewport: its packed size (width high, height low). */
class ViewportNode(@JvmField val viewportSize: Long) {
    /** How far the content must move (packed) for [rect] to be in a viewport of [size]; 0 when it is. */
    fun relocationOffset(rect: Rect, size: Long): Long {
        val width = (size shr 32).toInt().toFloat()
        val height = size.toInt().toFloat()
        return Offset.pack(along(rect.left, rect.right, width), along(rect.top, rect.bottom, height))
    }

    /**
     * If the rect spills past both edges, Compose gives 0, but this stub gives the start edge.
     */
    private fun along(start: Float, end: Float, length: Float): Float = when {
        start >= 0 && end <= length -> 0f
        start < 0 || end - start > length -> start
        else -> end - length
    }
}
