// Guava's SettableFuture under a renamed name (I): the future a bitmap load or a session call completes.
package concurrent

import com.google.common.util.concurrent.AbstractFuture

open class FutureResult : AbstractFuture<Any?>() {
    public override fun set(value: Any?): Boolean = super.set(value)

    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)

    /** The value once the future has succeeded. */
    val value: Any? get() = get()
}
