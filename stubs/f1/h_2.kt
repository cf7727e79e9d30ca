// Compose ui's Stroke draw style in its compiled form under a shrunk name (ac.ui.graphics.drawscope): the Compose
// stand-in's Stroke, made by drawing.Stroke; nothing is drawn with it.
package f1

/** Stroke(width, miter, cap, join) with the [defaults] mask of its compiled form. */
fun h_2(cap: Int, join: Int, width: Float, miter: Float, defaults: Int) = drawing.Stroke(cap, join, width, miter, defaults)
