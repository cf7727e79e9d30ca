/*
 * Mutable parse span and text; ScanContext starts its index fields at -1.
 */
package app.navigation;

public final class ParseCursor {

    public int startIndex;
    public String text;
    public boolean isComplete;
    public int endIndex;
    public int length;
}
