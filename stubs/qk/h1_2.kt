// Stand-in for kotlinx.coroutines' Job under its shrunk name; delegates to the real one.
package qk

import java.util.concurrent.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** A job: [a] cancels it, [v] registers a completion handler, getParent gives its parent. */
open class h1_2(@JvmField val job: Job) {

    fun a(cause: CancellationException?) {
        job.cancel(cause)
    }

    fun v(handler: (Throwable?) -> Unit): DisposableHandle = job.invokeOnCompletion(handler)

    /** The parent job, if any. */
    fun getParent(): h1_2? = job.parent?.let { h1_2(it) }
}
