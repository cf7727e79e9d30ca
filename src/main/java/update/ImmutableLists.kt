package update

import app.state.StateResult

/**
 * Builds a reducer's result: the next state alone, or with one effect to run after it.
 */
object ImmutableLists {
    fun update(state: Any?): StateResult = StateResult(state, emptyList())

    fun updateWithEffect(state: Any?, effect: Any?): StateResult = StateResult(state, listOf(effect))
}
