// Stand-in for the Facebook SDK's instrument data loader under a renamed name: a report file's JSON; valid when it names a reason.
package app.io

import org.json.JSONObject
import java.io.File

object ReportLoader {
    @JvmStatic
    fun load(file: File): InstrumentReport = InstrumentReport(runCatching { JSONObject(file.readText()) }.getOrNull())
}

class InstrumentReport(private val json: JSONObject?) {
    fun isValid(): Boolean = json?.optString("reason").isNullOrEmpty().not()

    override fun toString(): String = json?.toString() ?: ""
}
