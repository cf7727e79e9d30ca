// Kotlin's coerceIn under its shrunk name.
package uh

object h_2 {
    @JvmStatic
    fun k(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
