// Stand-in for Play Install Referrer's logging (I, outside code that can't be had here).
package logs

import android.util.Log

object ReferrerLogger {

    @JvmStatic
    fun logVerbose(message: String) {
        Log.v("InstallReferrerClient", message)
    }
}
