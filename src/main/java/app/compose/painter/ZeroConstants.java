/*
 * ZERO_SIZE packs a width and height of zero and serves as the starting constraints.
 */
package app.compose.painter;

import app.logging.Logger2;

public abstract class ZeroConstants {

    public static final int ZERO_INDEX = 0;
    public static final long ZERO_SIZE;

    static {
        ZERO_SIZE = Logger2.packSize(ZERO_INDEX, ZERO_INDEX);
    }
}
