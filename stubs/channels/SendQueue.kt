// Stand-ins for kotlinx.coroutines' channel send result and a send queue under renamed names (I).
package channels

/** What a send to a closed queue returns. */
class ClosedMarker(@JvmField val cause: Throwable?)

interface SendQueue {
    fun offer(element: Any?): Any?
}
