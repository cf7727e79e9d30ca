// Stand-in for compose ui's Alignment (ac.ui, outside code that can't be had here).
package y0

/** An alignment: [a] places content of a packed size in a packed space, giving the packed offset. */
interface Alignment {
    fun a(size: Long, space: Long, layoutDirection: m2.LayoutDirection): Long
}

/** BiasAlignment: a bias of -1 puts content at the start (top), 0 in the centre, 1 at the end (bottom). */
class BiasAlignment(private val horizontalBias: Float, private val verticalBias: Float) : Alignment {
    override fun a(size: Long, space: Long, layoutDirection: m2.LayoutDirection): Long {
        val centerX = ((space shr 32).toInt() - (size shr 32).toInt()) / 2f
        val centerY = (space.toInt() - size.toInt()) / 2f
        val bias = if (layoutDirection == m2.LayoutDirection.Ltr) horizontalBias else -horizontalBias
        val x = Math.round(centerX * (1 + bias))
        val y = Math.round(centerY * (1 + verticalBias))
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}
