// Stand-in for Media3's Log (androidx.media3.common.util.Log.w) under a renamed class.
package app.util

import android.util.Log

object Assertions {
    @JvmStatic
    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }
}
