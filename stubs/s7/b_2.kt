// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper under its shortened (R8) name (AX; the
// served androidx.sqlite names its members otherwise, and its database type is not the app's).
package s7

import app.sqlite.FrameworkSQLiteDatabase

/** Opens one database: [t] gives it writable. */
interface b_2 {
    fun close()

    fun setWriteAheadLoggingEnabled(enabled: Boolean)

    fun t(): FrameworkSQLiteDatabase
}
