// Stand-in for Kotlin's sequence builder iterator (kotlin.sequences keeps it internal): an iterator over what its coroutine yields.
package kk

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Unlike Kotlin's own iterator, it takes single values only, with no yieldAll.
 */
class SequenceBuilderIterator : Iterator<Any?>, Continuation<Any?> {
    /** The coroutine step that runs to the next yield. */
    @JvmField
    var d: Continuation<Any?>? = null
    private var ready = false
    private var done = false
    private var next: Any? = null

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun hasNext(): Boolean {
        while (!ready && !done) {
            val step = d!!
            d = null
            step.resumeWith(Result.success(Unit))
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        return next.also { next = null }
    }

    suspend fun yield(value: Any?) {
        next = value
        ready = true
        suspendCoroutineUninterceptedOrReturn<Unit> { c ->
            @Suppress("UNCHECKED_CAST")
            d = c as Continuation<Any?>
            COROUTINE_SUSPENDED
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        result.getOrThrow()
        done = true
    }
}
