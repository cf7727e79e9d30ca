// Stand-ins under a renamed name: the Facebook SDK's crash-shield switch and Guava's Futures.immediateFuture.
package app.util

object FutureUtils {
    /** Whether crash shield is on. */
    @JvmField
    var enabled = false

    @JvmStatic
    fun immediate(value: Any?): com.google.common.util.concurrent.ListenableFuture<Any?> =
        com.google.common.util.concurrent.Futures.immediateFuture(value)
}
