// PENDING (temporary shape of AndroidX SQLite's open helper and query under their R8 names, and of app/sqlite/FrameworkSQLiteDatabase.java; helper lib2 brings them): what PlaylistUtils.query calls.
package s7

import android.database.Cursor
import android.database.sqlite.SQLiteClosable
import android.database.sqlite.SQLiteDatabase

/** Opens one database: [t] gives it writable. */
interface b_2 {
    fun t(): PendingDatabase
}

/** A query: [b] is its SQL. */
interface c_2 {
    fun b(): String
}

class PendingDatabase(@JvmField val target: SQLiteClosable) {
    fun rawQuery(query: c_2): Cursor = (target as SQLiteDatabase).rawQuery(query.b(), null)
}
