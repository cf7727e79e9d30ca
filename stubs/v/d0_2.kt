// Stand-in for compose animation's EnterTransitionImpl under a shrunk name (ac.animation, outside code that can't be had here).
package v

/** An enter transition; it ends at once at its target (shown). */
class d0_2(@JvmField val a: m0_2) {
    companion object {
        /** EnterTransition.None */
        @JvmField
        val b = d0_2(m0_2(null, null, null, null, false, null, 63))
    }
}
