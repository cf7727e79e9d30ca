/*
 * Checks FrameworkOpenHelper's file placement, write-ahead logging and bound queries, and
 * CorruptionHandler's cleanup, on Robolectric's SQLite. All tests share the channels callback,
 * whose onCreate builds a channel table with two rows, BBC in News and ESPN in Sport. Each test
 * casts the target of what t() returns to the platform SQLiteDatabase to inspect its path, logging
 * mode and open state.
 */
package app.sqlite

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import n7.i1_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import android.database.sqlite.SQLiteProgram

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrameworkOpenHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Schema version 1; onUpgrade does nothing because no test changes the version.
     */
    private val channels = object : i1_2(1) {
        override fun onCreate(db: FrameworkSQLiteDatabase) {
            db.execSQL("CREATE TABLE channel (name TEXT, grp TEXT)")
            db.execSQL("INSERT INTO channel VALUES ('BBC', 'News'), ('ESPN', 'Sport')")
        }

        override fun onUpgrade(db: FrameworkSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /** Channels of one group, the group bound as an argument. */
    private class ByGroup(val group: String) : s7.SupportSQLiteQuery {
        /**
         * Index 1 is the first ? in the SQL that b returns, so the group is matched against grp.
         */
        override fun a(program: FrameworkSQLiteDatabase) = (program.target as SQLiteProgram).bindString(1, group)

        override fun b() = "SELECT name FROM channel WHERE grp = ?"
    }

    @Test
    fun fileDatabaseInTheNoBackupDirWithWalQueriedWithBoundValues() {
        val helper = FrameworkOpenHelper(context, "channels.db", channels, true)
        helper.setWriteAheadLoggingEnabled(true)
        val db = helper.t()
        val sqlite = db.target as SQLiteDatabase
        // A named database is placed in noBackupFilesDir rather than the usual databases
        // directory.
        assertEquals(File(context.noBackupFilesDir, "channels.db").getAbsolutePath(), sqlite.path)
        assertTrue(sqlite.isWriteAheadLoggingEnabled)
        // Repeated getDatabase calls give the very same instance.
        assertTrue(helper.getDatabase() === helper.getDatabase())

        // Only ESPN is in Sport, so there is one row and no second.
        db.rawQuery(ByGroup("Sport")).use { cursor ->
            assertTrue(cursor.moveToFirst())
            assertEquals("ESPN", cursor.getString(0))
            assertFalse(cursor.moveToNext())
        }
        db.query("SELECT count(*) FROM channel").use { cursor ->
            cursor.moveToFirst()
            // Both rows inserted by onCreate are counted.
            assertEquals(2, cursor.getInt(0))
        }
        helper.close()
    }

    @Test
    fun nullNameIsInMemoryAndWalStaysOffUnlessSet() {
        // A null name gives an in-memory database with the path :memory:, and logging stays off
        // because setWriteAheadLoggingEnabled is never called.
        val helper = FrameworkOpenHelper(context, null, channels, true)
        val sqlite = helper.t().target as SQLiteDatabase
        assertEquals(":memory:", sqlite.path)
        assertFalse(sqlite.isWriteAheadLoggingEnabled)
        helper.close()
    }

    @Test
    fun corruptionClosesTheDatabaseAndDeletesItsFiles() {
        val helper = FrameworkOpenHelper(context, "corrupt.db", channels, false)
        val sqlite = helper.t().target as SQLiteDatabase
        val file = File(sqlite.path)
        assertTrue(file.exists())
        // Given the open handle in its array, the handler closes the database and deletes its
        // file.
        CorruptionHandler(channels, arrayOf(helper.t())).onCorruption(sqlite)
        assertFalse(sqlite.isOpen)
        assertFalse(file.exists())
    }

    @Test
    fun closedCorruptDatabaseLosesItsMainFile() {
        val helper = FrameworkOpenHelper(context, "closed.db", channels, false)
        val sqlite = helper.t().target as SQLiteDatabase
        val file = File(sqlite.path)
        helper.close()
        // With only a null in the array the database is already closed, and the main file is still
        // deleted.
        CorruptionHandler(channels, arrayOfNulls(1)).onCorruption(sqlite)
        assertFalse(file.exists())
    }
}
