/*
 * Abstract base type with no members or behaviour of its own.
 */
package app.compose.painter;

public abstract class RenderState {
}
