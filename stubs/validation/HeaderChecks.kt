// OkHttp's header name and value checks under a renamed name; the real OkHttp does the work.
package validation

import okhttp3.Headers

object HeaderChecks {
    /** Throws IllegalArgumentException for an empty name or one with a character OkHttp refuses. */
    @JvmStatic
    fun checkName(name: String) {
        Headers.Builder().add(name, "")
    }

    /** Throws IllegalArgumentException for a value of [name] with a character OkHttp refuses. */
    @JvmStatic
    fun checkValue(value: String, name: String) {
        Headers.Builder().add(name, value)
    }
}

/** The Facebook SDK's Validate: the SDK must be initialized first. */
object Validator {
    @JvmStatic
    fun ensureInitialized() {
        sdk.SdkSettings.applicationContext()
    }
}
