// Stand-in for Koin's AndroidLogger (outside code that can't be had here).
package hm

import android.util.Log
import org.koin.core.logger.Level

/** Logs Koin messages to the Android log under the tag "[Koin]"; [kind] is the merged-class selector. */
class AndroidLogger(@JvmField val kind: Int) : ii.l1_2(Level.INFO) {

    override fun display(level: Level, msg: String) {
        when (level) {
            Level.DEBUG -> Log.d("[Koin]", msg)
            Level.INFO -> Log.i("[Koin]", msg)
            Level.WARNING -> Log.w("[Koin]", msg)
            Level.ERROR -> Log.e("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }
}
