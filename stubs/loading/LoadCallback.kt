// Stand-in for Media3's Loader.Callback (m3.upstream, outside code that can't be had here).
package loading

import java.io.IOException
import playback.LoadErrorDecision

/** Told when a load completes, is canceled or fails. */
interface LoadCallback {

    fun onLoadCompleted(loadJob: LoadJob, elapsedRealtimeMs: Long, loadDurationMs: Long)

    fun onLoadCanceled(loadJob: LoadJob, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean)

    fun onLoadError(
        loadJob: LoadJob,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int,
    ): LoadErrorDecision
}
