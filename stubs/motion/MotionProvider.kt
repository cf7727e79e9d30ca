// Stand-in for compose animation's Animations (ac.animation.core, outside code that can't be had here).
package motion

/** The motion of each dimension of a vector. */
interface MotionProvider {

    fun get(index: Int): FloatMotion
}
