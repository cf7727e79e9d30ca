/*
 * Continuation for Emitter.emit: it keeps the value it was resumed with and a label, and
 * invokeSuspend calls emit again with a null value and itself.
 */
package app.compose.painter;

import app.coroutines.SuspendContinuation;
import app.coroutines.jvm.Continuation2;

public final class EmitContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final Emitter owner;

    public EmitContinuation(Emitter emitter, SuspendContinuation continuation) {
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
