/*
 * A state that supplies a painter; null means nothing is drawn.
 */
package app.compose.painter;

import app.painting.Size;

public abstract class PainterSource {

    public abstract Size getPainter();
}
