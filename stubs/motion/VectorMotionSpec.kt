// Stand-in for compose animation's VectorizedAnimationSpec (ac.animation.core, outside code that can't be had here).
package motion

/** How a vector animates from an initial to a target value. */
interface VectorMotionSpec {

    fun isInfinite(): Boolean

    fun durationNanos(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long

    fun endVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector

    fun valueAt(
        playTimeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector,
    ): MotionVector

    fun velocityAt(
        playTimeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector,
    ): MotionVector
}
