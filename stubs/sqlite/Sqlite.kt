// AndroidX SQLite's open helper (stubs/s7) under the name the font loader gives it, and a context source (AX).
package sqlite

typealias DatabaseConfiguration = s7.SupportSQLiteOpenHelper

/** Gives the context it holds. */
interface ContextProvider {
    fun provide(): Any?
}
