// Kotlin's SuspendLambda (internal to the standard library) under a renamed package, for compiled-form
// suspend lambdas written in Kotlin: invoke creates a fresh copy and runs its first step.
package suspending

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import suspension.resume

abstract class SuspendLambda(arity: Int, @JvmField val completion: Continuation<Any?>?) :
    Lambda<Any?>(arity), Continuation<Any?> {

    /** Runs the next step with the value resumed with; returns its result, or the suspended marker. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** A copy bound to [completion] (and the receiver [value]). */
    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

    override val context: CoroutineContext get() = completion!!.context

    /**
     * Resumes the completion by a nested call; the standard library loops up the chain instead.
     */
    override fun resumeWith(result: Result<Any?>) = resume(this::invokeSuspend, completion, result)
}
