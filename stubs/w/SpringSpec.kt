// Stand-in for compose animation-core's Animatable factory under a renamed holder (ac.animation.core): the same Animatable as d_2.a.
package w

object SpringSpec {

    /** Animatable(initialValue) */
    @JvmStatic
    fun create(initialValue: Float): AnimatableValue = d_2.a(initialValue)
}
