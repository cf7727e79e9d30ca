// Stand-in for material3's scroll behaviour under a shrunk name (ac.material3): its state [a], whose offsets [TopBarState.j] and
// [TopBarState.k] are float states.
package k0

class p_2(@JvmField val a: TopBarState) {
    /** The offsets a scroll sets: the bar's height offset [j] and the content offset [k]. */
    class TopBarState(@JvmField val j: m0.MutableFloatState, @JvmField val k: m0.MutableFloatState)
}
