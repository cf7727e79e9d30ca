// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Callback under its shortened (R8) name (AX).
package n7

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import app.sqlite.FrameworkSQLiteDatabase
import java.io.File

/** Creates and upgrades a database of [version]. */
abstract class i1_2(@JvmField val version: Int) {
    abstract fun onCreate(db: FrameworkSQLiteDatabase)

    abstract fun onUpgrade(db: FrameworkSQLiteDatabase, oldVersion: Int, newVersion: Int)

    companion object {
        /** Deletes a database file and its journal files; an in-memory or blank name is kept. */
        @JvmStatic
        fun i(fileName: String?) {
            // ":memory:" is matched case-sensitively here, while AndroidX's Callback ignores case.
            if (fileName == null || fileName.isBlank() || fileName == ":memory:") return
            Log.w("SupportSQLite", "deleting the database file: $fileName")
            try {
                if (!SQLiteDatabase.deleteDatabase(File(fileName))) {
                    Log.w("SupportSQLite", "Could not delete the database file $fileName")
                }
            } catch (e: Exception) {
                Log.e("SupportSQLite", "error while deleting corrupted database file", e)
            }
        }
    }
}
