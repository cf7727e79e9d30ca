/*
 * A shared ValueProvider holding ControlMode.DEFAULT, created once at class load.
 */
package app.compose.painter;

import app.runtime.ValueProvider;

public abstract class PainterDefaults {

    public static final ValueProvider DEFAULT_PROVIDER = new ValueProvider(ControlMode.DEFAULT);
}
