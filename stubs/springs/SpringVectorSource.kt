// Stand-in for compose animation's per-dimension spring Animations (ac.animation.core, outside code that can't be had here).
package springs

import motion.FloatMotion
import motion.FloatSpringState
import motion.MotionProvider
import motion.MotionVector

/** One spring per dimension, each with the visibility threshold of its dimension. */
class SpringVectorSource(
    @JvmField val dampingRatio: Float,
    @JvmField val stiffness: Float,
    @JvmField val threshold: MotionVector,
) : MotionProvider {

    override fun get(index: Int): FloatMotion = FloatSpringState(dampingRatio, stiffness, threshold.values[index])
}
