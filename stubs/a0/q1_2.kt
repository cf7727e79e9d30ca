// Stand-in for compose's merged completion-handler lambdas (ac.foundation.layout, outside code that can't be had here).
package a0

import java.util.concurrent.CancellationException

/** Completion handlers merged into one class; [kind] selects the body. */
class q1_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Throwable?) -> Unit {

    override fun invoke(p1: Throwable?) {
        when (kind) {
            26 -> {
                // The recomposer's runner job completed: keep the effect job's cause (with the runner's
                // own failure suppressed in it) and shut down.
                val recomposer = a as m0.t1_2
                val cause = b as Throwable?
                synchronized(recomposer.b) {
                    if (cause != null && p1 != null && p1 !is CancellationException) {
                        cause.addSuppressed(p1)
                    }
                    recomposer.d = cause
                    recomposer.r_2.h(null, m0.n1_2.ShutDown)
                }
            }
        }
    }
}
