// Stand-in for Jetpack Compose (a renderer the project cannot run): easing curves and tween specs; animations end at their target.
package androidx.compose.animation.core

/** Maps a fraction of an animation's time to a fraction of its value. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

/** A cubic Bézier curve from (0, 0) to (1, 1) with control points (a, b) and (c, d). */
class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    private fun bezier(t: Float, p1: Float, p2: Float) = 3 * p1 * (1 - t) * (1 - t) * t + 3 * p2 * (1 - t) * t * t + t * t * t

    override fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        var lo = 0f
        var hi = 1f
        repeat(32) {
            val mid = (lo + hi) / 2
            if (bezier(mid, a, c) < fraction) lo = mid else hi = mid
        }
        return bezier((lo + hi) / 2, b, d)
    }
}

val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

/** A duration-based animation spec. */
data class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing)

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)
