/*
 * The one-method contract that createStore calls for each effect a reducer returns.
 */
package storeutils

/**
 * Runs one effect a reducer asked for and gives the action that reports its outcome, or null
 * when there is nothing to report.
 */
fun interface Middleware<S, A> {
    /**
     * Runs in the view model's scope, so it may suspend; it stops when that scope is cancelled.
     */
    suspend fun run(effect: Any): A?
}
