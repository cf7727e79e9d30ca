// Stand-in for the Facebook SDK's on-device suggested-events feature extractor (internal to facebook-core): its rules come from a file the SDK downloads, which never happens here, so no features are made.
package features

import org.json.JSONObject

object FeatureExtractor {
    @JvmStatic
    fun getDenseFeatures(appName: String, viewTree: JSONObject): FloatArray? = null

    /** The text the model reads: button text, screen name and app name. */
    @JvmStatic
    fun getTextFeature(buttonText: String, activityName: String, appName: String): String =
        "$appName | $activityName, $buttonText".lowercase()
}
