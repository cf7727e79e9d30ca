/*
 * Holds two strings, both null at first, and its own CharBuffer.
 */
package app.navigation;

import app.text.CharBuffer;

public final class StringPair {

    public final CharBuffer buffer = new CharBuffer(1);

    public String first;
    public String second;
}
