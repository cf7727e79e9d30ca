// Kotlin's Continuation under a renamed name (a type Java code can use): the rest of a computation, resumed with a result.
package coroutines

interface Continuation : kotlin.coroutines.Continuation<Any?>

/** [continuation] as one Java code can take. */
internal class ContinuationAdapter(private val continuation: kotlin.coroutines.Continuation<Any?>) : Continuation {
    override val context get() = continuation.context

    override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
}
