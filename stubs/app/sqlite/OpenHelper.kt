// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper.OpenHelper: the platform
// SQLiteOpenHelper that hands the app's FrameworkSQLiteDatabase wrapper to the callback.
package app.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import n7.i1_2

/** Opens [name] (null: in memory); corruption goes to CorruptionHandler. */
class OpenHelper(
    context: Context,
    name: String?,
    private val connections: Array<FrameworkSQLiteDatabase?>,
    private val callback: i1_2,
) : SQLiteOpenHelper(context, name, null, callback.version, CorruptionHandler(callback, connections)) {

    fun frameworkWritable(): FrameworkSQLiteDatabase = findConnection(connections, writableDatabase)

    /**
     * Only create and upgrade reach the callback; AndroidX also forwards configure, open and
     * downgrade, and here a downgrade gets the platform's exception.
     */
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(findConnection(connections, db))

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(findConnection(connections, db), oldVersion, newVersion)

    override fun close() {
        super.close()
        connections[0] = null
    }

    companion object {
        /** The wrapper of [db], made once and kept in the one-slot [connections]. */
        @JvmStatic
        fun findConnection(connections: Array<FrameworkSQLiteDatabase?>, db: SQLiteDatabase): FrameworkSQLiteDatabase {
            val current = connections[0]
            if (current == null || current.target !== db) {
                connections[0] = FrameworkSQLiteDatabase(db, 0)
            }
            return connections[0]!!
        }
    }
}
