/*
 * Continuation that holds a resume result and a label for Emitter.emit and hands both back to it
 * on resume.
 */
package app.compose.painter;

import app.coroutines.SuspendContinuation;
import app.coroutines.jvm.Continuation2;

public final class EmitRetryContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final Emitter owner;

    public EmitRetryContinuation(Emitter emitter, SuspendContinuation continuation) {
        super(continuation);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
