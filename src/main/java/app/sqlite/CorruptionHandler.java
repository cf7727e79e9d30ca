/*
 * Handles SQLite's corruption report: it matches the reported database to its
 * FrameworkSQLiteDatabase wrapper in the shared connections array, logs the path, and passes the
 * affected file paths to i1_2.i. A closed database yields only its main path; an open one is
 * closed first, then its attached databases' paths are used if they could be listed.
 */
package app.sqlite;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.util.List;

import n7.i1_2;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final i1_2 callback;
    public final FrameworkSQLiteDatabase[] connections;

    public CorruptionHandler(i1_2 callback, FrameworkSQLiteDatabase[] connections) {
        this.callback = callback;
        this.connections = connections;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        FrameworkSQLiteDatabase findConnection = OpenHelper.findConnection(this.connections, database);
        this.callback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + ((SQLiteDatabase) findConnection.target).getPath());
        SQLiteDatabase corrupted = (SQLiteDatabase) findConnection.target;
        // A closed database cannot be asked for its attachments, so only its main path is passed
        // on.
        if (!corrupted.isOpen()) {
            i1_2.i(corrupted.getPath());
            return;
        }
        List<Pair<String, String>> list = null;
        try {
            try {
                // If listing fails, list stays null and the finally block falls back to the main
                // path.
                list = corrupted.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            findConnection.close();
        } finally {
            // delete the attached database files, or the main one if they could not be listed
            if (list != null) {
                for (Pair<String, String> pair : list) {
                    i1_2.i((String) pair.second);
                }
            } else {
                i1_2.i(corrupted.getPath());
            }
        }
    }
}
