package app.common

import update.AcknowledgeContinuation
import update.Next

/**
 * A store's start: its first state, with no effects.
 */
object ImmutableLists {
    @JvmStatic
    fun of(state: Any?): Next = AcknowledgeContinuation.next(state)
}
