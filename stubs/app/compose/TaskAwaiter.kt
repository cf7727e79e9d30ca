// Stand-in for Compose's IntSize packing under a merged (R8) name (C).
package app.compose

object TaskAwaiter {
    @JvmStatic
    fun packSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
