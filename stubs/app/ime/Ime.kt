// Stand-ins for Compose's text input session under renamed names: the queued keyboard commands,
// the input method manager and the view it serves.
package app.ime

import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.billing.DispatchRunnable
import app.input.InputConnector

enum class InputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }

/** Commands as Compose's MutableVector: [content] and [size]. */
class CommandList : ArrayList<Any?>() {
    /**
     * Each read gives a fresh copy sized to the list, unlike Compose's MutableVector, whose
     * content is its backing array, so writes to this array never reach the list.
     */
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

    /** startInput's state: editor focus, the value, the IME options, the edit and IME action callbacks. */
    @JvmField
    var d = false

    @JvmField
    var g: g2.TextFieldValue? = null

    @JvmField
    var h: g2.ImeOptions? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Any? = null

    @JvmField
    val l_2 = CursorAnchorInfoController(holder)

    /** sendInputCommand: queues [command]; the queue is processed (DispatchRunnable kind 25) on the next frame. */
    fun a(command: InputCommand) {
        commands.add(command)
        if (pending == null) {
            val run = DispatchRunnable(this, 25)
            pending = run
            Choreographer.getInstance().postFrameCallback { run.run() }
        }
    }
}
