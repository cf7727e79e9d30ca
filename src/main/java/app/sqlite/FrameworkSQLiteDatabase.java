/*
 * Wraps either an SQLiteDatabase or an SQLiteProgram, chosen by kind, and forwards each call by
 * casting target. close() checks kind, but the other methods always cast to SQLiteDatabase, so
 * they only work on a kind 0 wrapper. Queries go through rawQuery, which builds cursors with
 * QueryCursorFactory.
 */
package app.sqlite;

import app.callback.BillingQueryParams;

import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class FrameworkSQLiteDatabase implements Closeable {
    public final SQLiteClosable target;
    public static final String[] EMPTY_ARGS = new String[0];
    // 0 wraps an SQLiteDatabase, any other value an SQLiteProgram
    public final int kind;

    public FrameworkSQLiteDatabase(SQLiteClosable database, int kind) {
        this.kind = kind;
        this.target = database;
    }

    @Override
    public final void close() {
        if (kind != 0) {
            ((SQLiteProgram) this.target).close();
        } else {
            ((SQLiteDatabase) this.target).close();
        }
    }

    public void endTransaction() {
        ((SQLiteDatabase) this.target).endTransaction();
    }

    public void execSQL(String sql) {
        ((SQLiteDatabase) this.target).execSQL(sql);
    }

    public Cursor query(String query) {
        return rawQuery(new BillingQueryParams(query, 7));
    }

    public Cursor rawQuery(s7.SupportSQLiteQuery query) {
        // No selection arguments are passed; the factory hands the SQLiteQuery to the query object
        // before the cursor is built.
        return ((SQLiteDatabase) this.target).rawQueryWithFactory(new QueryCursorFactory(query), query.b(), EMPTY_ARGS, null);
    }
}
