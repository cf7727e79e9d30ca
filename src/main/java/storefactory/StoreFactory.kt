/*
 * Builds MVI stores tied to a view model's lifetime. A reducer turns each dispatched action into
 * the next state and a list of effects. Each effect runs in its own coroutine through the
 * middleware, and the action that coroutine returns is dispatched again, which closes the loop.
 * initWith builds the starting result, and createStore runs that result's effects once, as the
 * store is built.
 */
package storefactory

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kl.ReducerResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mvi.Store
import storeutils.Middleware

/**
 * The store's start: its first [state] and the [effect] run as soon as the store exists.
 */
fun initWith(effect: Any, state: Any?): ReducerResult = ReducerResult(state, listOf(effect))

/**
 * A store that lives as long as this view model. Each action goes through [reducer]; each effect
 * the reducer gives back runs in the view model's scope through [middleware], and the action
 * it reports is dispatched in turn. [name] tags the log lines.
 */
@Suppress("UNCHECKED_CAST")
fun <S, A> ViewModel.createStore(
    name: String,
    init: ReducerResult,
    reducer: (S, A) -> ReducerResult,
    middleware: Middleware<S, A>,
): Store<S, A> = object : Store<S, A> {
    // The cast is unchecked because S is erased at run time, so a wrong initial state fails only
    // later, where the value is used as an S.
    private val mutableState = MutableStateFlow(init.state as S)

    // Exposed read-only, so state changes only through dispatch.
    override val state: StateFlow<S> = mutableState

    override fun dispatch(action: A) {
        // Logs each action through its toString before it is reduced.
        Log.d(name, "dispatch $action")
        // The lock makes read, reduce and write one step. Two threads dispatching at once
        // therefore never reduce the same old state, and neither change is lost.
        val result = synchronized(this) {
            // The new state is written inside the lock, before any of this result's effects start.
            reducer(mutableState.value, action).also { mutableState.value = it.state as S }
        }
        // Effects start outside the lock. An effect that dispatches at once would only queue its
        // work in a new coroutine, so it cannot block this call.
        runEffects(result.effects)
    }

    private fun runEffects(effects: List<Any>) {
        for (effect in effects) {
            // Each effect gets its own coroutine. Effects from one result may finish, and report
            // their actions, in any order. They are cancelled when the view model is cleared.
            viewModelScope.launch {
                // A null from the middleware dispatches nothing. A non-null action goes back
                // through dispatch, so it is reduced against whatever the state is by then.
                middleware.run(effect)?.let { dispatch(it) }
            }
        }
    }

    // Init blocks run in declaration order, so mutableState already exists when these effects
    // start. Moving this block above the fields would let an effect's dispatch read an
    // uninitialized field.
    init {
        runEffects(init.effects)
    }
}
