package ec

import kl.f_2

/**
 * Builders of a reducer's result ([f_2]).
 */
object a_2 {
    /** The next state, without effects. */
    @JvmStatic
    fun q(state: Any?): f_2 = f_2(state, emptyList())

    /** The state kept or changed, with one effect. */
    @JvmStatic
    fun v(state: Any?, effect: Any): f_2 = f_2(state, listOf(effect))

    /** The next state with several effects, in order. */
    @JvmStatic
    fun w(effects: Array<out Any>, state: Any?): f_2 = f_2(state, effects.toList())
}
