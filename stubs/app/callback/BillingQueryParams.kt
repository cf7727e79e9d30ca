// Stand-in for AndroidX SQLite's SimpleSQLiteQuery under a merged (R8) class name; only the
// SQL form (kind 7) is used.
package app.callback

import app.sqlite.FrameworkSQLiteDatabase
import s7.SupportSQLiteQuery

/** A plain SQL query with no arguments to bind. */
class BillingQueryParams(private val query: String, kind: Int) : SupportSQLiteQuery {
    override fun a(program: FrameworkSQLiteDatabase) {}

    override fun b(): String = query
}
