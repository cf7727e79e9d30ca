// Guava's Futures.getDone under a renamed class (app.futures.FutureUtils); Guava does the work.
package app.futures

import com.google.common.util.concurrent.Futures
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

object FutureUtils {
    /** The value of a done [future]; its failure as an ExecutionException, its cancellation as a CancellationException. */
    @JvmStatic
    @Throws(ExecutionException::class)
    fun getDone(future: Future<*>): Any? = Futures.getDone(future)

    /** The same as [getDone]. */
    @JvmStatic
    @Throws(ExecutionException::class)
    fun get(future: Future<*>): Any? = Futures.getDone(future)
}
