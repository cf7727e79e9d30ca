// Kotlin's SuspendLambda and ContinuationImpl (internal to the standard library) under a renamed package,
// for compiled-form suspend code written in Java: a step that resumes its completion with what it returns.
package suspension

import coroutines.Continuation
import intrinsics.CoroutineSingletons
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class ContinuationImpl(@JvmField val completion: Continuation?) : Continuation {

    /** Runs the next step with the value resumed with; returns its result, or the suspended marker. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) = resume(this::invokeSuspend, completion, result)
}

/** [arity]: how many arguments its invoke takes (receiver and continuation). */
abstract class SuspendLambda(@JvmField val arity: Int, @JvmField val completion: Continuation?) : Continuation {

    abstract fun invokeSuspend(result: Any?): Any?

    /** A copy bound to [completion] (and the receiver [value]). */
    abstract fun create(value: Any?, completion: Continuation?): Continuation

    /**
     * Here and in ContinuationImpl, no completion gives the empty context; the standard library
     * throws on that null.
     */
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) = resume(this::invokeSuspend, completion, result)
}

/** Runs [step] with what [result] holds and, unless it suspended, resumes [completion] with its outcome. */
internal fun resume(step: (Any?) -> Any?, completion: kotlin.coroutines.Continuation<Any?>?, result: Result<Any?>) {
    val outcome = try {
        val value = step(result.getOrThrow())
        if (CoroutineSingletons.isSuspended(value)) return
        Result.success(value)
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // A nested resume, where the standard library's continuation loops up the completion chain
    // instead.
    completion?.resumeWith(outcome)
}
