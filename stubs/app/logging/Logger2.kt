// Stand-in for Compose's Constraints packing under a merged (R8) name: max width and max height.
package app.logging

object Logger2 {
    @JvmStatic
    fun packSize(maxWidth: Int, maxHeight: Int): Long = app.compose.w0_2.D(maxWidth, maxHeight)
}
