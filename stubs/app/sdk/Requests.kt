// Stand-ins for the Facebook SDK's settings, Graph requests and batches under renamed names (an SDK and server the project cannot use): a batch is handed to the executor, and no server answers it.
package app.sdk

import org.json.JSONObject
import java.util.concurrent.Executor

object Sdk {
    /** The logging behaviours (reading it initializes the settings). */
    @JvmField
    val behaviors: Set<String> = sdk.SdkSettings.loggingBehaviors

    /** The Graph path of this app's instrument reports. */
    @JvmStatic
    fun getGraphPathPrefix(): String = sdk.SdkSettings.context?.packageName.orEmpty()

    @JvmStatic
    fun getExecutor(): Executor = sdk.SdkSettings.executor()
}

object UserSettings {
    @JvmStatic
    fun autoLogEnabled(): Boolean = Toggle.isEnabled()
}

@Suppress("UNUSED_PARAMETER")
class GraphRequest(path: String, body: JSONObject, callback: Any?) {
    companion object {
        @JvmField
        val tag = "GraphRequest"
    }
}

@Suppress("UNUSED_PARAMETER")
class RequestBatch(requests: List<GraphRequest>)

/** Sends a batch on an executor: no server answers it. */
@Suppress("UNUSED_PARAMETER")
class BatchTask(batch: RequestBatch) {
    /**
     * Runs an empty task: nothing is sent and no callback runs, while the SDK's task sends the
     * batch.
     */
    fun executeOnExecutor(executor: Executor) = executor.execute {}
}
