/*
 * Future type holding a Handler bound to the given looper; DispatchingExecutor kind 0 posts
 * commands through it.
 */
package app.callback;

import android.os.Handler;
import android.os.Looper;
import app.concurrent.FutureBase;

public final class MainThreadDispatcher extends FutureBase {
    public final Handler handler;
    public boolean released;
    public MediaSessionHolder playerCallback;

    public MainThreadDispatcher(Looper mainLooper) {
        handler = new Handler(mainLooper);
    }
}
