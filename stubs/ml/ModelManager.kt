// Stand-in for the Facebook SDK's on-device model manager (outside code): models are downloaded, which never happens here, so there is no prediction.
package ml

enum class ModelTask { MTML_APP_EVENT_PREDICTION }

object ModelManager {
    @JvmStatic
    fun predict(task: ModelTask, denseFeatures: Array<FloatArray>, texts: Array<String>): Array<String>? = null
}
