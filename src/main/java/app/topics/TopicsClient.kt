/*
 * Builds a topics client only when the device's AdServices extension level supports it. Each
 * request then runs the provider's fetch in a coroutine, and the result comes back as a
 * ListenableFuture. The provider, fixed at creation, is the only state.
 */
package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import app.adservices.AdServicesInfo
import app.concurrent.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import app.topics2.RecordingTopicsRequestProvider
import app.topics2.TopicsRequest
import app.topics2.TopicsRequestProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TopicsClient(
    private val source: TopicsRequestProvider,
) {

    fun fetchTopics(request: TopicsRequest): ListenableFuture<Any?> {
        // Each call makes a new scope on the main dispatcher, so the fetch starts on the main
        // thread.
        return CoroutineScope(Dispatchers.Main)
            .async {
                source.fetchTopics(request)
            }
            .asListenableFuture()
    }

    companion object {
        fun create(context: Context): TopicsClient? {
            val sdkInt = Build.VERSION.SDK_INT
            // Extension level 5 and above uses mode 1, level 4 uses mode 0, anything else is unsupported
            val mgr = if ((if (sdkInt >= Build.VERSION_CODES.R) AdServicesInfo.getAdServicesVersion() else 0) >= 5) {
                RecordingTopicsRequestProvider(context.getSystemService(TopicsManager::class.java)!!, 1)
            } else if ((if (sdkInt >= Build.VERSION_CODES.R) AdServicesInfo.getAdServicesVersion() else 0) == 4) {
                RecordingTopicsRequestProvider(context.getSystemService(TopicsManager::class.java)!!, 0)
            } else null

            // Callers must handle null when the level is neither 4 nor 5 or above.
            return mgr?.let { TopicsClient(it) }
        }
    }
}
