// Stand-in for Firebase datatransport's DefaultScheduler critical section (a merged lambda, kind 9): stores the event for its backend.
package app.callback

import events.EventContext
import events.EventRecord
import scheduling.EventScheduler
import storage.CriticalSection
import storage.LocalEventStore

class PersistEventTask(
    private val scheduler: EventScheduler,
    private val context: EventContext,
    private val event: EventRecord,
    kind: Int,
) : CriticalSection<Any?> {
    /**
     * Only stores the event; Firebase datatransport's scheduler also schedules its upload.
     */
    override fun execute(): Any? {
        (scheduler.eventStore as LocalEventStore).persist(context, event)
        return null
    }
}
