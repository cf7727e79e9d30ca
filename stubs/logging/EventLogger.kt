// Stand-in for Google Play Billing's PendingPurchasesParams under its shrunk name: which pending purchases the client accepts.
package logging

class EventLogger(val flags: Int)

/** The Facebook SDK's suggested-event logger: records the predicted events. */
object PredictionLogger {
    @JvmField
    val logged = ArrayList<String>()

    @JvmStatic
    fun logPrediction(prediction: String, buttonText: String, denseFeatures: FloatArray) {
        logged += "$prediction:$buttonText"
    }
}
