// kotlinx.coroutines' scope functions (cancel, CoroutineScope, launch) under a merged (R8) name; the real library does the work.
package app.coroutines

import app.billing.reducers.CoroutineContext
import app.compose.painter.Dispatcher
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

object FontLoader {
    @JvmStatic
    fun cancel(scope: kotlinx.coroutines.CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @JvmStatic
    fun emptyContext(): CoroutineContext = CoroutineContext(EmptyCoroutineContext)

    /**
     * Adds a SupervisorJob when the context has no Job; kotlinx's CoroutineScope adds a plain Job,
     * whose failing child cancels the rest.
     */
    @JvmStatic
    fun newScope(context: CoroutineContext): app.internal.CoroutineScope = app.internal.CoroutineScope(SupervisorJob() + context.context)

    /** Launches [block] in [scope] (the context and start arguments stay at their defaults). */
    @JvmStatic
    fun `launch$default`(scope: kotlinx.coroutines.CoroutineScope, context: Any?, start: Any?, block: Dispatcher, flags: Int): Job =
        scope.launch { block.run() }
}
