// Stand-in for a gesture library's tracked pointer (outside code): its recorded events, of which only the latest position is read.
package pointer

import androidx.compose.ui.geometry.Offset

class PointerSample(private val events: List<Event>) {
    class Event(private val position: Offset) {
        fun position(): Offset = position
    }

    fun latest(): Event = events.last()
}
