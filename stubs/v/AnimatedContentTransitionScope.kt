// Stand-in for compose animation's AnimatedContentTransitionScope (ac.animation, outside code that can't be had here).
package v

/** A content change: from the initial state [a] to the target state [c]. */
interface AnimatedContentTransitionScope {
    fun a(): Any?

    fun c(): Any?
}
