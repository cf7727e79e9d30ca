// Stand-in for Media3's util Log (m3.common.util, outside code that can't be had here).
package util

import android.util.Log

object LogUtil {

    /**
     * No log-level check here, unlike Media3's Log, which checks its level first.
     */
    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
