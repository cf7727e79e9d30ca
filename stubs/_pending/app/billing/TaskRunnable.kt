// PENDING (temporary shape of app/billing/TaskRunnable.kt, which comes in with the media session, helper player): only the public-key fetch BarcodeWriter hands it.
package app.billing

import android.util.Log
import barcode.BarcodeWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class TaskRunnable(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val kind: Int) : Runnable {
    /** Reads the JSON at the URL and keeps the key's entry, then wakes the waiter. */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val conn = (first as URL).openConnection() as HttpURLConnection
        val lock = fourth as ReentrantLock
        try {
            (second as Ref.ObjectRef<String?>).element = JSONObject(conn.inputStream.reader().readText()).optString(third as String)
        } catch (e: Exception) {
            Log.d(BarcodeWriter::class.java.getName(), e.message ?: "Error getting public key")
        } finally {
            conn.disconnect()
            lock.lock()
            try {
                (fifth as Condition).signal()
            } finally {
                lock.unlock()
            }
        }
    }
}
