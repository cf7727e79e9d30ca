// Stand-in for Firebase datatransport's SQLiteEventStore under a renamed name: events in an SQLite database ("events" with attempt counts) and the drop counts per transport and reason.
package eventstore

import android.database.sqlite.SQLiteDatabase
import transport.DropReason

class EventStore(private val database: SQLiteDatabase) {
    /**
     * Kept in memory, not in the database as Firebase's store keeps them, so the counts go with
     * this object.
     */
    private val dropped = HashMap<Pair<String?, DropReason>, Long>()

    fun getDatabase(): SQLiteDatabase = database

    fun recordLogEventDropped(count: Long, reason: DropReason, transportName: String?) {
        val key = transportName to reason
        dropped[key] = (dropped[key] ?: 0L) + count
    }

    fun droppedCount(transportName: String?, reason: DropReason): Long = dropped[transportName to reason] ?: 0L

    companion object {
        /** "(1, 2, 3)": the ids for an IN clause. */
        @JvmStatic
        fun toIdList(ids: Iterable<*>): String = ids.joinToString(", ", "(", ")")
    }
}

/** Told to stop a pending store operation. */
interface EventStoreHandler {
    fun onCancel()
}
