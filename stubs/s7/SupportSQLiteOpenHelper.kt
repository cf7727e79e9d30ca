// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (AX; the
// served androidx.sqlite names its members otherwise, and its database type is not the app's).
package s7

import app.sqlite.FrameworkSQLiteDatabase

/** Opens one database: [t] gives it writable. */
interface SupportSQLiteOpenHelper {
    fun close()

    fun setWriteAheadLoggingEnabled(enabled: Boolean)

    fun t(): FrameworkSQLiteDatabase
}
