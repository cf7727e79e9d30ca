// Stand-in for Room's database type under its shortened (R8) name (AX; the served Room names its members otherwise): a database over its open helper [b].
package o7

import android.os.Looper

/** A Room database opened through [b]. */
open class e_2(@JvmField val b: s7.SupportSQLiteOpenHelper) {
    /** Fails on the main thread, where Room does not run queries. */
    fun a() {
        // Always checks, whereas Room skips this when main-thread queries are allowed.
        check(Looper.myLooper() != Looper.getMainLooper()) { "Cannot access database on the main thread." }
    }
}
