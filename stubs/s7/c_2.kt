// Stand-in for AndroidX SQLite's SupportSQLiteQuery under its shortened (R8) name (AX).
package s7

import app.sqlite.FrameworkSQLiteDatabase

/** A query: [b] is its SQL, [a] binds its arguments to the compiled program. */
interface c_2 {
    fun a(program: FrameworkSQLiteDatabase)

    fun b(): String
}
