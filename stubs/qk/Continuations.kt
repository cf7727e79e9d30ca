// kotlinx.coroutines' CancellationException helper and a continuation resumed with a raw value, under
// renamed names (kx.coroutines; R8 passes a Result as its value).
package qk

object CancellationHelpers {
    @JvmStatic
    fun cancellationException(message: String?, cause: Throwable?): java.util.concurrent.CancellationException = e0_2.a(message, cause)
}

interface ContinuationImpl {
    fun resumeWith(result: Any?)
}
