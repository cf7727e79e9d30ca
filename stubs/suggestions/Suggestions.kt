// Stand-ins for the Facebook SDK's suggested-events history and observed view under renamed names.
package suggestions

object PredictionHistory {
    private val predictions = HashMap<String, String>()

    @JvmStatic
    fun add(pathId: String, prediction: String) {
        predictions[pathId] = prediction
    }
}

/** The screen a view was seen on. */
class ViewObserver(@JvmField val screenName: String)
