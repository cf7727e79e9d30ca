// Guava's AbstractFuture, SettableFuture, ListenableFuture, Futures and directExecutor under renamed names (the real Guava does the work).
package concurrent

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

/** A future completed by its owner; [value] is CancelledState once cancelled. */
open class BaseFuture : AbstractFuture<Any?>() {
    val value: Any?
        get() = when {
            isCancelled -> CancelledState.INSTANCE
            isDone -> try {
                get()
            } catch (e: ExecutionException) {
                e.cause
            }
            else -> null
        }

    public override fun set(value: Any?): Boolean = super.set(value)

    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)

    fun complete(value: Any?): Boolean = set(value)

    fun fail(throwable: Throwable): Boolean = setException(throwable)
}

open class SettableResult : BaseFuture()

typealias ResultFuture = SettableResult

/** A cancelled future's state. */
class CancelledState private constructor() {
    companion object {
        @JvmField
        val INSTANCE = CancelledState()
    }
}

fun interface FutureFunction {
    fun apply(input: Any?): Any?
}

typealias DirectExecutor = lg.q_2

object FutureHelpers {
    @JvmStatic
    fun immediateFuture(value: Any?): ListenableFuture<Any?> = Futures.immediateFuture(value)

    @JvmStatic
    fun getDone(future: ListenableFuture<Any?>?): Any? = Futures.getDone(future!!)
}
