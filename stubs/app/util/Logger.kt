// Stand-in for Media3's Log (androidx.media3.common.util.Log.w/i) under a renamed class.
package app.util

import android.util.Log

object Logger {
    @JvmStatic
    fun warn(error: Throwable, tag: String, message: String) {
        Log.w(tag, message, error)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }
}
