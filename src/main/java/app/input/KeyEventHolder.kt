/*
 * Wraps an Android KeyEvent so that equality, hashing and printing all delegate to the wrapped
 * event.
 */
package app.input

import android.view.KeyEvent

class KeyEventHolder(
    val event: KeyEvent
) {

    override fun equals(other: Any?): Boolean {
        return other is KeyEventHolder && event == other.event
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString() = "KeyEvent(nativeKeyEvent=${event})"
}
