// Stand-in for kotlinx.coroutines' top-level helpers under their shrunk name; delegates to the real ones.
package qk

import java.util.concurrent.CancellationException

object e0_2 {

    /** CancellationException(message, cause). */
    @JvmStatic
    fun a(message: String?, cause: Throwable?): CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}
