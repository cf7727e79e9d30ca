// Stand-in for RxJava's Exceptions.throwIfFatal under a renamed name (I).
package errors

object FatalErrors {
    /** Rethrows errors no stream may swallow: VM errors and linkage errors. */
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError || t is LinkageError) throw t
    }
}
