// Stand-in for compose animation's EnterTransitionImpl (ac.animation, outside code that can't be had here).
package v

/** An enter transition; it ends at once at its target (shown). */
class EnterTransitionImpl(@JvmField val a: TransitionData) {
    companion object {
        /** EnterTransition.None */
        @JvmField
        val b = EnterTransitionImpl(TransitionData(null, null, null, null, false, null, 63))
    }
}
