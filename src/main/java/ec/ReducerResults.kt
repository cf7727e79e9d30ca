package ec

import kl.ReducerResult

/**
 * Builders of a reducer's result ([ReducerResult]).
 */
object ReducerResults {
    /** The next state, without effects. */
    @JvmStatic
    fun next(state: Any?): ReducerResult = ReducerResult(state, emptyList())

    /** The state kept or changed, with one effect. */
    @JvmStatic
    fun nextWithEffect(state: Any?, effect: Any): ReducerResult = ReducerResult(state, listOf(effect))

    /** The next state with several effects, in order. */
    @JvmStatic
    fun nextWithEffects(effects: Array<out Any>, state: Any?): ReducerResult = ReducerResult(state, effects.toList())
}
