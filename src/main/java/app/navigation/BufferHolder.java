/*
 * Holds a single BinderCallback, created once per holder and never replaced.
 */
package app.navigation;

import app.util.BinderCallback;

public final class BufferHolder {

    public final BinderCallback buffer = new BinderCallback(22, (byte) 0);
}
