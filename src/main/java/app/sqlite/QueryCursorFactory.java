/*
 * Cursor factory that, for each new cursor, first gives the query object a kind 1 wrapper around
 * the SQLiteQuery in use, then returns a plain SQLiteCursor over it.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final s7.SupportSQLiteQuery callback;

    public QueryCursorFactory(s7.SupportSQLiteQuery supportQuery) {
        this.callback = supportQuery;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        // Kind 1 makes this wrapper's close() close the SQLiteQuery rather than a database.
        this.callback.a(new FrameworkSQLiteDatabase(query, 1));
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
