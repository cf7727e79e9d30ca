// Kotlin's ContinuationImpl (the frame of a compiled suspend function) under a renamed name; Java
// code may extend the standard library's class, Kotlin code may not.
package app.coroutines.jvm;

import app.coroutines.SuspendContinuation;

public abstract class Continuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected Continuation2(SuspendContinuation completion) {
        super(completion);
    }
}
