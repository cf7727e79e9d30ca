/*
 * Creates the OpenHelper lazily under one lock and reuses it afterwards; t() and close() both go
 * through getDatabase, so even close() creates the helper if none exists yet. The
 * write-ahead-logging choice is kept in a field, so a setting made before creation is applied when
 * the helper is built. With useNoBackup and a non-null name, the file goes in the no-backup
 * directory; a null name is passed on as is, which SQLiteOpenHelper treats as an in-memory
 * database.
 */
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import n7.i1_2;

public final class FrameworkOpenHelper implements s7.SupportSQLiteOpenHelper {
    public final i1_2 callback;
    public final Context context;
    public OpenHelper database;
    public final Object lock;
    public final String name;
    public boolean writeAheadLogging;
    public final boolean useNoBackup;

    public FrameworkOpenHelper(Context context, String name, i1_2 callback, boolean useNoBackup) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackup = useNoBackup;
        this.lock = new Object();
    }

    public final OpenHelper getDatabase() {
        OpenHelper openHelper;
        synchronized (this.lock) {
            if (this.database == null) {
                FrameworkSQLiteDatabase[] connections = new FrameworkSQLiteDatabase[1];
                if (this.name == null || !this.useNoBackup) {
                    OpenHelper plainHelper = new OpenHelper(this.context, this.name, connections, this.callback);
                    this.database = plainHelper;
                    plainHelper.setWriteAheadLoggingEnabled(this.writeAheadLogging);
                } else {
                    // Example: name "app.db" resolves to app.db inside getNoBackupFilesDir() and
                    // is passed as an absolute path.
                    File file = new File(this.context.getNoBackupFilesDir(), this.name);
                    OpenHelper noBackupHelper = new OpenHelper(this.context, file.getAbsolutePath(), connections, this.callback);
                    this.database = noBackupHelper;
                    noBackupHelper.setWriteAheadLoggingEnabled(this.writeAheadLogging);
                }
            }
            openHelper = this.database;
        }
        return openHelper;
    }

    @Override
    public final void close() {
        getDatabase().close();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (this.lock) {
            SQLiteOpenHelper helper = this.database;
            if (helper != null) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }
            this.writeAheadLogging = enabled;
        }
    }

    @Override
    public final FrameworkSQLiteDatabase t() {
        return getDatabase().frameworkWritable();
    }
}
