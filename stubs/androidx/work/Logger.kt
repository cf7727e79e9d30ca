// Stand-in for WorkManager's Logger (work-runtime is not served): messages go to android.util.Log.
package androidx.work

import android.util.Log

/** WorkManager's logger: tags carry the "WM-" prefix. */
open class Logger {
    fun warning(tag: String, message: String, throwables: Array<Throwable>) {
        Log.w(tag, message, throwables.firstOrNull())
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun get(): Logger = instance

        /** "WM-" and [tag], cut to the 23 characters a log tag may have. */
        @JvmStatic
        fun tagWithPrefix(tag: String): String = ("WM-$tag").take(23)
    }
}
