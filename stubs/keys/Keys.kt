// Stand-ins for Compose ui's KeyEvent and its type under renamed names (ac.ui.input.key): the platform event
// inside, and its type (0 unknown, 1 key up, 2 key down).
package keys

import android.view.KeyEvent

class KeyInput(@JvmField val nativeKeyEvent: KeyEvent)

object KeyEvents {
    @JvmStatic
    fun type(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_UP -> 1
        KeyEvent.ACTION_DOWN -> 2
        else -> 0
    }
}
