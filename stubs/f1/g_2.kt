// Compose ui's Fill draw style under a shrunk name (ac.ui.graphics.drawscope): the Compose stand-in's Fill.
package f1

object g_2 {
    /** Fill */
    @JvmField
    val a = drawing.Fill.INSTANCE
}
