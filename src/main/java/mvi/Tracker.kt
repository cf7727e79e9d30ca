/*
 * Writes one debug log line per store update.
 */
package mvi

import android.util.Log

/** Logs a store's updates under [tag]: each message with the state it led from and to, and its effects. */
class Tracker(private val tag: String) {
    fun record(message: Any?, oldState: Any?, newState: Any?, effects: List<Any?>) {
        // For example, no effects gives "M: A -> B", while effects [E] append ", effects [E]".
        Log.d(tag, "$message: $oldState -> $newState" + if (effects.isEmpty()) "" else ", effects $effects")
    }
}
