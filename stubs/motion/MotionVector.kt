// Stand-in for compose animation's AnimationVector (ac.animation.core, outside code that can't be had here).
package motion

/** A vector of animated values. */
class MotionVector(@JvmField val values: FloatArray)
