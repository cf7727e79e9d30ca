/*
 * Continuation for a suspended emit on a flow collector. On resume it stores the incoming result,
 * sets the top bit of flags and calls emit again, passing itself.
 */
package app.playlist.screen;

import coroutines.Continuation;

import app.compose.painter.FlowCollector;

import suspension.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public int flags;
    public Object result;

    public EmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and leaves the lower flag bits as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
