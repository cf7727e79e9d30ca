/*
 * Holds one shared float constant, DefaultAlpha, set to 60.
 */
package app.pip;

public abstract class ThemeDefaults {
    public static final float DefaultAlpha = 60f;
}
