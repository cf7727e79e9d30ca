// WorkManager's SettableFuture under a renamed name (AX; work-runtime is not served), over Guava's.
package futures

import com.google.common.util.concurrent.AbstractFuture

class ResultFuture : AbstractFuture<Any?>() {
    public override fun set(value: Any?): Boolean = super.set(value)

    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)
}
