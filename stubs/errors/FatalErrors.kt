// Stand-in for RxJava's Exceptions.throwIfFatal under a renamed name (I).
package errors

object FatalErrors {
    /** Rethrows errors no stream may swallow: VM errors and linkage errors. */
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        // Lets ThreadDeath through, which RxJava's throwIfFatal also rethrows.
        if (t is VirtualMachineError || t is LinkageError) throw t
    }
}

/** A request the SDK could not complete. */
open class RequestException(message: String?) : Exception(message)

/** A request error with the server's status. */
class SubtitleResourceParser(@JvmField val error: RequestStatus) : Exception(error.getErrorMessage())

class RequestStatus(@JvmField val errorType: String?, private val message: String?, @JvmField val errorCode: Int) {
    fun getErrorMessage(): String? = message
}
