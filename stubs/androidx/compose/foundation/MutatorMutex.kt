// Stand-in for Jetpack Compose foundation's MutatorMutex and MutatePriority (the latter is the stand-in mutation.InputPriority).
package androidx.compose.foundation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

typealias MutatePriority = mutation.InputPriority

/**
 * Runs one mutation at a time. A new mutation cancels the running one unless that one has a
 * higher priority, in which case the new one is cancelled instead.
 */
class MutatorMutex {
    private val lock = Mutex()
    private var running: Pair<MutatePriority, Job>? = null

    suspend fun <R> mutate(priority: MutatePriority = MutatePriority.Default, block: suspend () -> R): R = coroutineScope {
        val job = coroutineContext[Job]!!
        synchronized(this@MutatorMutex) {
            val current = running
            if (current != null && priority < current.first) throw CancellationException("A mutation of higher priority runs")
            // Cancels with a plain cancellation, whereas compose's MutatorMutex gives a
            // MutationInterruptedException as the cause.
            current?.second?.cancel()
            running = priority to job
        }
        try {
            lock.withLock { block() }
        } finally {
            synchronized(this@MutatorMutex) { if (running?.second === job) running = null }
        }
    }
}
