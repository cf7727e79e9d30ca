// Stand-in for compose animation's VectorizedSpringSpec (ac.animation.core, outside code that can't be had here).
package motionspec

import motion.MotionVector

/**
 * A spring over [source] (the springs of each dimension). Animation is not computed here: it
 * takes no time and ends at its target value, at rest.
 */
class SpringMotionDelegate(@JvmField val source: Any) {

    /**
     * Always 0, with the end at the target and zero velocity; Compose's VectorizedSpringSpec
     * computes these from spring physics.
     */
    fun durationNanos(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long = 0L

    fun endVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector =
        MotionVector(FloatArray(initialVelocity.values.size))

    fun valueAt(
        playTimeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector,
    ): MotionVector = MotionVector(targetValue.values.copyOf())

    fun velocityAt(
        playTimeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector,
    ): MotionVector = MotionVector(FloatArray(initialVelocity.values.size))
}
