// Stand-in for Media3's Util (androidx.media3.common.util.Util: SDK_INT, areEqual, postOrRun) under a renamed class.
package app.util

import android.os.Build
import android.os.Handler
import android.os.Looper

object ThreadUtils {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** Runs [runnable] at once on the handler's thread, else posts it; false if the handler is gone. */
    @JvmStatic
    fun postOrRun(handler: Handler, runnable: Runnable): Boolean {
        if (!handler.looper.thread.isAlive) return false
        if (handler.looper == Looper.myLooper()) {
            runnable.run()
            return true
        }
        return handler.post(runnable)
    }
}
