// Stand-in for the Facebook SDK's instrument utility under a renamed name: report files in the app's cache folder; sent reports are recorded (no server answers).
package app.instrument

import app.shield.ReportCallback
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

object ReportFiles {
    @JvmField
    val sent = ArrayList<Pair<String, JSONArray>>()

    /** cacheDir/instrument, or null before the SDK is initialized. */
    @JvmStatic
    fun getReportDir(): File? = sdk.SdkSettings.context?.let { File(it.cacheDir, "instrument").apply { mkdirs() } }

    /** The report file's JSON, or null when it is missing or not JSON. */
    @JvmStatic
    fun readReport(filename: String): JSONObject? = runCatching { JSONObject(File(getReportDir(), filename).readText()) }.getOrNull()

    @JvmStatic
    fun sendReports(type: String, reports: JSONArray, callback: ReportCallback) {
        // The reports are only recorded and the callback never runs, while the SDK posts them and
        // calls the callback with the response.
        sent += type to reports
    }
}
