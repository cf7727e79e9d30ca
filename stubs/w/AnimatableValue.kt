// Stand-in for compose animation-core's Animatable under a renamed name (ac.animation.core, outside code that can't be had here): animations end at their target, so the value is where it was set.
package w

class AnimatableValue(initialValue: Any) {

    /** The internal animation state: its value is [AnimationState.b]. */
    @JvmField
    val c = AnimationState(initialValue)

    /** clampToBounds: no bounds are set, so the value stays. */
    fun c(value: Any?): Any? = value

    /** The current value. */
    fun d(): Any = c.b.value!!
}
