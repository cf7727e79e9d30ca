/*
 * Holds scanning state: a ParseCursor plus position, quote, escape and error flags.
 */
package app.navigation;

public final class ScanContext {

    public final ParseCursor state;

    public int position;

    public boolean isQuoted;
    public boolean isEscaped;
    public boolean hasError;
    public String errorMessage;

    public ScanContext() {
        ParseCursor cursor = new ParseCursor();
        // Index fields start at -1 rather than 0, which keeps an unset value apart from index 0.
        cursor.startIndex = -1;
        cursor.endIndex = -1;
        cursor.length = -1;
        state = cursor;
        position = -1;
    }
}
