// Stand-in for material3's NavigationBarItemDefaults under a shrunk name (ac.material3, outside code that can't be had here).
package app.ui.scaffold

object u0_2 {

    /** The default item colours from [scheme]; disabled ones are the unselected ones at 38% alpha. */
    @JvmStatic
    fun p(scheme: m0_2): o2 {
        val disabled = scheme.scheme.onSurface.copy(alpha = 0.38f).value.toLong()
        return o2(scheme.n, scheme.q, scheme.f, scheme.o, scheme.o, disabled, disabled)
    }
}
