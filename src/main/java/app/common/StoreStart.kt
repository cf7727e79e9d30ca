/*
 * Builds a store's starting result by passing a state through StateResults.next.
 */
package app.common

import update.StateResults
import app.state.StateResult

/**
 * A store's start: its first state, with no effects.
 */
object StoreStart {
    @JvmStatic
    fun of(state: Any?): StateResult = StateResults.next(state)
}
