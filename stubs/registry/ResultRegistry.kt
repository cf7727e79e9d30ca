// Stand-in for AndroidX Activity's ActivityResultRegistry under a renamed name (its fields are private in the served library): request codes by key, callbacks, and results waiting for a callback.
package registry

import android.content.Intent
import androidx.activity.result.ActivityResultCallback

open class ResultRegistry {
    @JvmField
    val keysByCode = HashMap<Int, String>()

    @JvmField
    val callbacks = HashMap<String, CallbackEntry>()

    @JvmField
    val parsedPendingResults = HashMap<String, Any?>()

    @JvmField
    val pendingResults = HashMap<String, Any?>()

    @JvmField
    val launchedKeys = ArrayList<String>()

    /** Delivers a launch's result to its callback, or keeps it until one is registered; false for an unknown code. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = keysByCode[requestCode] ?: return false
        val callback = callbacks[key]?.callback
        // The callback gets the raw ActivityResult here, while AndroidX first turns it into the
        // callback's type through its contract's parseResult.
        if (callback != null && launchedKeys.remove(key)) {
            callback.onActivityResult(androidx.activity.result.ActivityResult(resultCode, data))
        } else {
            parsedPendingResults.remove(key)
            pendingResults[key] = androidx.activity.result.ActivityResult(resultCode, data)
        }
        return true
    }
}

class CallbackEntry(@JvmField val callback: ActivityResultCallback<Any?>?)
