package reducer

import app.state.StateResult

/** The state as the next state, without effects. */
fun <S> S.noEffects(): StateResult = StateResult(this, emptyList())

/** The state as the next state, with one effect. */
fun <S> S.withEffect(effect: Any): StateResult = StateResult(this, listOf(effect))

/** The state as the next state, with the effects in order. */
fun withEffects(vararg effects: Any, state: Any?): StateResult = StateResult(state, effects.toList())
