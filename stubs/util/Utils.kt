// Stand-ins for Media3's Assertions, Log and BundleCompat under renamed names, and a consumer interface.
package util

import android.os.Bundle
import android.os.IBinder

object Utils {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = app.util.Assertions.checkNotNull(reference)

    @JvmStatic
    fun logWarning(tag: String, message: String) = app.util.Assertions.warn(tag, message)

    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) = bundle.putBinder(key, binder)
}

fun interface ValueConsumer {
    @Throws(Exception::class)
    fun accept(value: Any?)
}

/** Media3's Log and Assertions under another renamed name. */
typealias Diagnostics = app.util.Assertions

/** Media3's Util: ceiling division, equality and Guava's transformAsync. */
object MediaUtil {
    @JvmStatic
    fun ceilDivide(numerator: Int, denominator: Int): Int = (numerator + denominator - 1) / denominator

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun transformAsync(
        input: com.google.common.util.concurrent.ListenableFuture<Any?>?,
        function: com.google.common.util.concurrent.AsyncFunction<Any?, Any?>,
    ): com.google.common.util.concurrent.ListenableFuture<Any?> =
        com.google.common.util.concurrent.Futures.transformAsync(input!!, function, lg.q_2.INSTANCE)
}

/** Calls a listener (a ListenerSet event). */
fun interface ListenerInvoker {
    fun invoke(listener: Any?)
}

/** Takes one value. */
fun interface EventHandler {
    fun accept(value: Any?)
}
