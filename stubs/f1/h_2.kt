// Stand-in for compose ui's Stroke draw style under a shrunk name (ac.ui.graphics.drawscope): nothing is drawn with it.
package f1

/** Stroke(width, miter, cap, join): [defaults] bit 1 gives width 0, bit 2 miter 4, bit 4 cap Butt (0), bit 8 join Miter (0). */
class h_2(cap: Int, join: Int, width: Float, miter: Float, defaults: Int) {
    @JvmField
    val cap = if (defaults and 4 != 0) 0 else cap

    @JvmField
    val join = if (defaults and 8 != 0) 0 else join

    @JvmField
    val width = if (defaults and 1 != 0) 0f else width

    @JvmField
    val miter = if (defaults and 2 != 0) 4f else miter
}
