// Stand-ins for the shimmer library's Compose parts under shrunk names (com.valentinilk.shimmer, a Compose library that can't run
// here): the theme, effect, bounds and modifier a shimmer() modifier is made of. Nothing is drawn or animated.
package ph

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.CoroutineScope

/** ShimmerTheme: the animation spec [a], the shader colours [b] and their stops [c], the shimmer width [d] in dp. */
class j_2(@JvmField val a: Any?, @JvmField val b: List<*>, @JvmField val c: List<*>, @JvmField val d: Float)

/** LocalShimmerTheme ([b]); the library's default width, 400 dp. */
object l {
    /**
     * This default theme has no animation spec, colours or stops, whereas the library's default
     * theme has three shader colours at stops 0, 0.5 and 1 and a repeating animation.
     */
    @JvmField
    val b: ProvidableCompositionLocal<j_2> = staticCompositionLocalOf { j_2(null, emptyList<Any?>(), emptyList<Any?>(), 400f) }
}

/** ShimmerBounds.Custom ([a]) */
class c_2 private constructor() {
    companion object {
        @JvmField
        val a = c_2()
    }
}

/** ShimmerBounds.View ([a]) */
class d_2 private constructor() {
    companion object {
        @JvmField
        val a = d_2()
    }
}

/** ShimmerBounds.Window ([a]) */
class e_2 private constructor() {
    companion object {
        @JvmField
        val a = e_2()
    }
}

/** ShimmerEffect: its animation spec (unused: nothing is animated), colours, stops and width in px. */
class f_2(@Suppress("UNUSED_PARAMETER") animationSpec: Any?, @JvmField val colors: List<*>, @JvmField val stops: List<*>, @JvmField val width: Float)

/** The effect's start (a compiled suspend lambda): the endless animation is not run. */
class g_2(@JvmField val effect: f_2, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** Shimmer: its theme [a], effect [b] and bounds [c]. */
class a_2(@JvmField val a: j_2, @JvmField val b: f_2, bounds: c1.Rect?) {
    @JvmField
    val c = Bounds(bounds)

    /** The area the shimmer covers; [g] updates it. */
    class Bounds(@JvmField var rect: c1.Rect?) {
        fun g(bounds: c1.Rect?) {
            rect = bounds
        }
    }
}

/** ShimmerArea: a shimmer [width] px wide over the bounds it is given. */
class b_2(@JvmField val width: Float) {
    @JvmField
    var bounds: c1.Rect? = null
}

/** The area's bounds from the shimmer's (a compiled suspend lambda). */
class i_2(@JvmField val shimmer: a_2, @JvmField val area: b_2, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        area.bounds = shimmer.c.rect
    }
}

/** ShimmerModifier: the effect [b] drawn over the area [a]; nothing is drawn here. */
class h_2(@JvmField val a: b_2, @JvmField val b: f_2) : androidx.compose.ui.Modifier.Element
