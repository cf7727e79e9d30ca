// Stand-in for Compose animation's Transition (ac.animation.core, outside code that can't be had here).
package w

/** A transition a frame callback drives: [d] says whether it is being seeked, [e] advances it to a frame time. */
interface Transition {
    fun d(): Boolean

    fun e(frameTimeNanos: Long, durationScale: Float)
}
