// Stand-in for a merged (R8) queue updater under a renamed name: the controller whose queue tracker follows a new queue.
package queue

import app.callback.PlayerState

class QueueUpdater(@JvmField val controller: QueueController)

class QueueController(@JvmField val player: PlayerState?) {
    @JvmField
    val queueTracker = QueueTracker()
}

/** The queue, its first, selected and current periods, and the timeline it was last updated with. */
class QueueTracker {
    @JvmField
    var queue: Any? = null

    @JvmField
    var first: Any? = null

    @JvmField
    var selected: Any? = null

    @JvmField
    var current: Any? = null

    @JvmField
    var period: Any? = null

    @JvmField
    var timeline: Any? = null

    fun update(timeline: Any?) {
        this.timeline = timeline
    }
}
