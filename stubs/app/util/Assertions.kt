// Stand-in for Media3's Log and Assertions (androidx.media3.common.util.Log.w, Assertions.checkArgument/checkNotNull)
// under a renamed class; common.Assertions, mediautil.Assertions, checks.Assertions and util.Diagnostics name it too.
package app.util

import android.util.Log

object Assertions {
    @JvmStatic
    fun logWarning(tag: String, message: String) = warn(tag, message)

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun warnWithCause(tag: String, message: String, cause: Throwable) {
        Log.w(tag, message, cause)
    }

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()

    @JvmStatic
    fun <T> checkNotNull(reference: T?, message: String): T = reference ?: throw NullPointerException(message)
}
