// Stand-in for compose material's ripple radius under its shrunk name (ac.material ripple).
package j0

import kotlin.math.hypot

object p_2 {
    /** The radius a ripple grows to: half the diagonal of [size], 10 dp more when bounded. */
    @JvmStatic
    fun a(scope: s1.e0_2, bounded: Boolean, size: Long): Float {
        val half = hypot(c1.f_2.d(size), c1.f_2.b(size)) / 2f
        return if (bounded) half + scope.Q(10f) else half
    }
}
