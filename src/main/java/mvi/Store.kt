/*
 * Contract for a screen store: its state is readable as a flow, and actions are sent through
 * dispatch.
 */
package mvi

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds a screen's state; [dispatch] runs an action through the reducer, and the effects the
 * reducer asks for through the middleware.
 */
interface Store<S, A> {
    val state: StateFlow<S>

    fun dispatch(action: A)
}
