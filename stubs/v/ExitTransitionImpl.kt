// Stand-in for compose animation's ExitTransitionImpl (ac.animation, outside code that can't be had here).
package v

/** An exit transition; it ends at once at its target (gone). */
class ExitTransitionImpl(@JvmField val a: TransitionData) {
    companion object {
        /** ExitTransition.None */
        @JvmField
        val b = ExitTransitionImpl(TransitionData(null, null, null, null, false, null, 63))
    }
}
