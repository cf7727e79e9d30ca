// Stand-ins for Compose's text input session under renamed names (C): the queued keyboard commands,
// the input method manager and the view it serves.
package app.ime

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.input.InputConnector

enum class InputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }

/** Commands as Compose's MutableVector: [content] and [size]. */
class CommandList : ArrayList<Any?>() {
    val content: Array<Any?> get() = toTypedArray()
}

/** The keyboard controller the session hands commands to. */
class ConnectorRef(@JvmField val delegate: InputConnector)

class ImeHolder(@JvmField val view: View, @JvmField val inputConnector: ConnectorRef) {
    @JvmField
    val inputMethodManager: Lazy<InputMethodManager> = lazy { view.context.getSystemService(InputMethodManager::class.java)!! }
}

class ImeSessionConfig(@JvmField val holder: ImeHolder) {
    @JvmField
    var pending: Runnable? = null

    @JvmField
    val commands = CommandList()
}
