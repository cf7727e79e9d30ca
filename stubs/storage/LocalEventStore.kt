// Stand-in for Firebase datatransport's SQLiteEventStore and SynchronizationGuard under a renamed name: events kept in memory, per backend; critical sections run one at a time.
package storage

import events.EventContext
import events.EventRecord

class LocalEventStore {
    private val events = ArrayList<Pair<EventContext, EventRecord>>()

    fun persist(context: EventContext, event: EventRecord) {
        events += context to event
    }

    /**
     * Locks this store, not the library's database transaction.
     */
    @Synchronized
    fun <T> runGuarded(section: CriticalSection<T>): T = section.execute()
}

fun interface CriticalSection<T> {
    fun execute(): T
}
