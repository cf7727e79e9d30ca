// Stand-in for Jetpack Compose (a renderer the project cannot run): a position; no layout is computed, so taps come at Zero.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) {
    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)

    companion object {
        val Zero = Offset(0f, 0f)
    }
}
