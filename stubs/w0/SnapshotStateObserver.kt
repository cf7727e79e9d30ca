// Stand-in for compose runtime's SnapshotStateObserver (ac.runtime.snapshots): the changes applied and not yet
// looked at ([b]) and the executor that runs its notifications ([a]). The stand-in observes no reads, so there is no scope to notify.
package w0

import java.util.concurrent.atomic.AtomicReference

class SnapshotStateObserver(@JvmField val a: Function1<*, *>) {
    @JvmField
    val b = AtomicReference<Any?>(null)

    companion object {
        /** drainChanges: takes the pending changes; true when there were any. */
        @JvmStatic
        fun a(observer: SnapshotStateObserver): Boolean = observer.b.getAndSet(null) != null
    }
}
