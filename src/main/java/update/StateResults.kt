package update

import app.state.StateResult

/**
 * Builders of a reducer's result.
 */
object StateResults {
    /** The next state, without effects. */
    fun next(state: Any?): StateResult = StateResult(state, emptyList())

    /** The state kept or changed, with one effect. */
    fun nextWithEffect(state: Any?, effect: Any): StateResult = StateResult(state, listOf(effect))

    /** The effects, in order, and the next state. */
    fun nextWithEffects(effects: Array<out Any>, state: Any?): StateResult = StateResult(state, effects.toList())
}
