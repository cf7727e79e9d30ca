// Stand-in for Kotlin's coroutine continuation bases under their shrunk names (kotlin.coroutines.jvm.internal keeps them internal): a state machine step that resumes its completion with what it returns.
package vj

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import suspension.resume

abstract class a_2(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** Runs the next step with the value resumed with; returns its result, or COROUTINE_SUSPENDED. */
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(receiver: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /**
     * Reads the completion's context; Kotlin's RestrictedContinuationImpl instead always gives
     * EmptyCoroutineContext.
     */
    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) = resume(this::invokeSuspend, completion, result)
}

/** A step that runs in [context] and can be handed to the context's interceptor. */
abstract class c_2(completion: Continuation<Any?>?, private val ownContext: CoroutineContext?) : a_2(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    private var intercepted: Continuation<Any?>? = null

    override val context: CoroutineContext get() = ownContext!!

    fun intercepted(): Continuation<Any?> = intercepted
        ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }
}
