/*
 * Executor that sends each command to a target chosen by kind. Kinds 0 and 1 post to, or run on,
 * the handler held by the target. Kind 2 posts to a CueView. Any other kind wraps the command in a
 * frame callback on a Choreographer.
 */
package app.callback;

import android.view.Choreographer;
import app.cues.CueView;
import app.frame.RunnableFrameCallback;
import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    /**
     * Cast in execute according to kind, so its runtime class must match the kind or execute
     * throws ClassCastException.
     */
    public final Object target;
    // Selects how a command is handed to the target.
    public final int kind;

    public DispatchingExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void execute(Runnable command) {
        switch (kind) {
            case 0:
                ThreadUtils.postOrRun(((MainThreadDispatcher) target).handler, command);
                break;
            case 1:
                ThreadUtils.postOrRun(((KeyEventHandler) target).mainHandler, command);
                break;
            case 2:
                ((CueView) target).post(command);
                break;
            default:
                RunnableFrameCallback frameCallback = new RunnableFrameCallback(command);
                ((Choreographer) target).postFrameCallback(frameCallback);
                break;
        }
    }
}
