// Stand-in for kotlinx.coroutines' top-level helpers under their shrunk name; delegates to the real ones.
package qk

import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * x ignores start, so coroutines always start as with CoroutineStart.DEFAULT, never LAZY.
 */
object e0_2 {

    /** launch(scope, context, start, block) with its defaults: [block] runs in a new coroutine of [scope]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun x(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: Any?, block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit, defaults: Int): kotlinx.coroutines.Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext) { block(this) }

    /** CancellationException(message, cause). */
    @JvmStatic
    fun a(message: String?, cause: Throwable?): CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}
