// Stand-in for Media3's Assertions (M; Media3 1.4.0 is not served).
package checks

object Assertions {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
