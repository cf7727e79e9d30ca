// Stand-in for the Facebook SDK's FacebookSdk settings (I, outside code that can't be had here).
package sdk

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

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

    /** The domain the SDK's servers are under; a run or a test points it at this machine. */
    @JvmField
    var domain = "facebook.com"

    private val backgroundExecutor: Executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }

    /** Where the SDK runs its background work. */
    @JvmStatic
    fun executor(): Executor = backgroundExecutor

    @JvmStatic
    fun graphApiVersion(): String = graphApiVersion

    /**
     * An uninitialized SDK gives IllegalStateException here, while the Facebook SDK throws its own
     * FacebookSdkNotInitializedException.
     */
    @JvmStatic
    fun applicationContext(): Context =
        context ?: throw IllegalStateException("The SDK has not been initialized")

    @JvmStatic
    fun getApplicationContext(): Context = applicationContext()

    /** The app's name as configured for the SDK, if any. */
    @JvmField
    var applicationName: String? = null
}
