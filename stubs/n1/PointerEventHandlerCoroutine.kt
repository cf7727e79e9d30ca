// Stand-in for compose ui's pointer-event handler coroutine (ac.ui.input.pointer, outside code that can't be had here).
package n1

/** A pointer-event handler; [c] is the continuation awaiting the next event, if any. */
class PointerEventHandlerCoroutine {

    @JvmField
    var c: qk.l<*>? = null
}
