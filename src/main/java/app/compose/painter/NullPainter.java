/*
 * Empty painter state: one shared instance whose painter is always null.
 */
package app.compose.painter;

import app.painting.Size;

public final class NullPainter extends PainterSource {

    public static final NullPainter INSTANCE = new NullPainter();

    @Override
    public final Size getPainter() {
        return null;
    }

}
