// Stand-in for Media3's Log and Assertions (androidx.media3.common.util.Log.w, Assertions.checkArgument) under a renamed class.
package app.util

import android.util.Log

object Assertions {
    @JvmStatic
    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
