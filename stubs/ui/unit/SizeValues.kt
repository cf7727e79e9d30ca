// Compose UI's IntSize equality on packed sizes under a renamed name (C).
package ui.unit

object SizeValues {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b
}
