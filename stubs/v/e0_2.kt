// Stand-in for compose animation's ExitTransitionImpl under a shrunk name (ac.animation, outside code that can't be had here).
package v

/** An exit transition; it ends at once at its target (gone). */
class e0_2(@JvmField val a: m0_2) {
    companion object {
        /** ExitTransition.None */
        @JvmField
        val b = e0_2(m0_2(null, null, null, null, false, null, 63))
    }
}
