// Stand-in for AndroidX SQLite's SupportSQLiteQuery (AX).
package s7

import app.sqlite.FrameworkSQLiteDatabase

/** A query: [b] is its SQL, [a] binds its arguments to the compiled program. */
interface SupportSQLiteQuery {
    fun a(program: FrameworkSQLiteDatabase)

    fun b(): String
}
