// Stand-in for compose animation's FloatSpringSpec (ac.animation.core, outside code that can't be had here).
package motion

/** A spring for one Float value. */
class FloatSpringState(
    @JvmField val dampingRatio: Float,
    @JvmField val stiffness: Float,
    @JvmField val visibilityThreshold: Float,
) : FloatMotion
