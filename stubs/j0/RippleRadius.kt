// Stand-in for compose material's ripple radius (ac.material ripple).
package j0

import kotlin.math.hypot

object RippleRadius {
    /** The radius a ripple grows to: half the diagonal of [size], 10 dp more when bounded. */
    @JvmStatic
    fun a(scope: s1.LayoutNodeDrawScope, bounded: Boolean, size: Long): Float {
        val half = hypot(c1.Size.d(size), c1.Size.b(size)) / 2f
        return if (bounded) half + scope.Q(10f) else half
    }
}
