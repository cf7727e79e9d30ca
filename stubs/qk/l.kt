// Stand-in for kotlinx.coroutines' CancellableContinuation under its shrunk name; delegates to the real one.
package qk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/** A cancellable continuation; [y] cancels it with a cause. */
class l<T>(@JvmField val delegate: CancellableContinuation<T>) : Continuation<T> by delegate {

    fun y(cause: Throwable?): Boolean = delegate.cancel(cause)
}
