// Stand-ins for a merged (R8) event dispatcher under renamed names: an indexed event payload handed to a callback.
package render

class EventPayload(@JvmField val data: Any?)

fun interface EventCallback {
    fun onEvent(index: Int, payload: EventPayload)
}

/** Hands each event to its callback. */
class EventDispatcher {
    fun dispatch(index: Int, payload: EventPayload, callback: EventCallback) = callback.onEvent(index, payload)
}
