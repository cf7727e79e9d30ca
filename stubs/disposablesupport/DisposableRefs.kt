// Stand-in for RxJava's DisposableHelper under a renamed name (I): a reference set once, or replaced.
package disposablesupport

import disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import observers.DisposableCell
import observers.DisposableSlot

object DisposableRefs {
    /** Sets [d] unless a disposable is set already; then [d] is disposed and false returned. */
    @JvmStatic
    fun setOnce(cell: DisposableCell, d: Disposable): Boolean = setOnce(cell as AtomicReference<Disposable?>, d)

    @JvmStatic
    fun setOnce(slot: DisposableSlot, d: Disposable): Boolean = setOnce(slot as AtomicReference<Disposable?>, d)

    private fun setOnce(ref: AtomicReference<Disposable?>, d: Disposable): Boolean {
        if (ref.compareAndSet(null, d)) return true
        d.dispose()
        return false
    }

    /** Replaces the disposable in [slot] with [d] without disposing the old one. */
    @JvmStatic
    fun replace(slot: DisposableSlot, d: Disposable): Boolean {
        // Always true, unlike RxJava's DisposableHelper.replace, which disposes d and returns
        // false when the slot was already disposed.
        slot.set(d)
        return true
    }
}
