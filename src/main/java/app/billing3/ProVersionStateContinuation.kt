/*
 * Receives each user-state value, ignores it, and asks the store to recompute its state.
 */
package app.billing3

class ProVersionStateContinuation(
	val store: ProVersionStore,
) {

	suspend fun invokeSuspend(userState: Any?) {
		store.updateState()
	}
}
