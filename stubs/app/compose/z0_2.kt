// Stand-in for a compose merged (R8) lambda class under a shrunk name: kind 18 transforms a matrix from a text field's
// coordinates to their root's (ac.foundation.text); kind 5 is a lazy item's DisposableEffect, whose cached content
// [coordinates] keeps nothing to release here (ac.foundation.lazy.layout); kind 22 is a navigation bar indicator's
// graphicsLayer block, its alpha the indicator's animation progress (ac.material3).
package app.compose

class z0_2(private val coordinates: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            18 -> {
                val from = coordinates as q1.LayoutCoordinates
                if (from.h()) q1.x0_2.g(from).G(from, p1 as FloatArray)
            }
            5 -> return c0.n_2(coordinates, 0)
            22 -> (p1 as d1.ReusableGraphicsLayerScope).a(((coordinates as m0.r2_2).value as Number).toFloat())
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        return Unit
    }
}
