// Stand-in for the Facebook SDK's FacebookSdk settings (I, outside code that can't be had here).
package sdk

import android.content.Context

object SdkSettings {

    /** The behaviours that are logged. */
    @JvmField
    val loggingBehaviors = HashSet<String>()

    /** The Graph API version requests use. */
    @JvmField
    var graphApiVersion = "v16.0"

    /** The application context, once the SDK is initialized. */
    @JvmField
    var context: Context? = null

    @JvmStatic
    fun graphApiVersion(): String = graphApiVersion

    @JvmStatic
    fun applicationContext(): Context =
        context ?: throw IllegalStateException("The SDK has not been initialized")
}
