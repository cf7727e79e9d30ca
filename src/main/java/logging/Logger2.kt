/*
 * Logs warnings under the tag Logger plus the id; for example, id 2 gives Logger2.
 */
package logging

import android.util.Log

/**
 * Writes the start-up wiring's messages to the system log under a tag made from [id].
 */
class Logger2(private val id: Int) {
    fun log(message: String) {
        Log.w("Logger$id", message)
    }
}
