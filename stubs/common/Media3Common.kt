// Stand-ins for Media3 common util's Log/Assertions, Util thread checks and ListenerSet entries under renamed names (androidx.media3.common.util; 1.4.0 is not served); Log/Assertions is the app.util one.
package common

import android.os.Handler
import android.os.Looper

typealias Assertions = app.util.Assertions

object ThreadUtils {
    @JvmStatic
    fun ensureMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not in the main thread." }
    }

    /** Runs [runnable] now on the handler's thread, else posts it. */
    @JvmStatic
    fun postOrRun(handler: Handler, runnable: Runnable): Boolean {
        if (handler.looper == Looper.myLooper()) {
            runnable.run()
            return true
        }
        return handler.post(runnable)
    }
}

/** One listener of a ListenerSet, with the event flags gathered since the last iteration. */
class ListenerEntry(@JvmField val listener: Any?) {
    @JvmField
    var released = false

    @JvmField
    val flags = FlagsBuilder()

    @JvmField
    var needsIteration = false
}

class FlagsBuilder {
    private val flags = LinkedHashSet<Int>()

    fun add(flag: Int) {
        flags += flag
    }

    fun contains(flag: Int): Boolean = flag in flags
}

/** An event sent to each listener. */
fun interface ListenerEvent {
    fun invoke(listener: Any?)
}
