/*
 * Runs a reducer loop: each item pulled from the source session is reduced against the current
 * state, the change is recorded with the tracker, the new state is stored, and the resulting
 * effects are sent to the sink.
 */
package app.state

import app.compose.TaskAwaiter
import mvi.Tracker
import importer.ImportFailure
import kotlinx.coroutines.channels.SendChannel
import sk.b_2
import tk.f1_2

class StateCollector(
    private val source: sk.e_2,
    private val state: f1_2,
    private val reducer: (Any?, Any?) -> Any?,
    private val tracker: Tracker,
    private val sink: SendChannel<Any?>,
    private val onError: (Throwable) -> Unit
) {

    suspend fun run() {
        val session = b_2(source)
        while (session.b()) {
            val item = session.c()

            // A failure on one item, including a reducer result that is not a StateResult, goes to
            // onError, and the loop moves on to the next item.
            try {
                val oldState = state.value
                val result = reducer.invoke(oldState, item) as StateResult
                val newState = result.state
                val effects = result.effects
                ImportFailure.recordUpdate(tracker, item, oldState, newState, effects)
                state.g(newState)
                TaskAwaiter.dispatchEffects(sink, effects)
            } catch (throwable: Throwable) {
                onError.invoke(throwable)
            }
        }
    }
}
