/*
 * Base for wrappers that have no target, fixed at kind 0.
 */
package app.sqlite;

public abstract class NullSQLiteDatabase extends FrameworkSQLiteDatabase {
    protected NullSQLiteDatabase() {
        super(null, 0);
    }
}
