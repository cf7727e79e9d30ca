// Stand-ins for the Facebook SDK's settings, Graph requests and batches under renamed names (an SDK and server the project cannot use): requests are recorded as sent; no server answers them.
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

class GraphRequest(@JvmField val path: String, @JvmField val body: JSONObject, @JvmField val callback: Any?) {
    companion object {
        @JvmField
        val tag = "GraphRequest"

        /** Every request sent, in order. */
        @JvmField
        val sent = ArrayList<GraphRequest>()
    }
}

class RequestBatch(@JvmField val requests: List<GraphRequest>) {
    @JvmField
    var applicationId: String? = null
}

/** Sends a batch on an executor. */
class BatchTask(private val batch: RequestBatch) {
    fun executeOnExecutor(executor: Executor) = executor.execute {
        synchronized(GraphRequest.sent) { GraphRequest.sent += batch.requests }
    }
}
