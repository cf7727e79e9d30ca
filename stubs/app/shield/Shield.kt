// Stand-ins for the Facebook SDK's report file filter and request callback under renamed names.
package app.shield

import java.io.File
import java.io.FilenameFilter

/** Kind 2 takes crash-shield reports, kind 3 error reports, others thread-check reports. */
class ReportFileFilter(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean {
        val prefix = when (kind) {
            2 -> "shield_log_"
            3 -> "error_log_"
            else -> "thread_check_log_"
        }
        // Any middle passes; the Facebook SDK's filters want digits before .json.
        return name.startsWith(prefix) && name.endsWith(".json")
    }
}

/** What a report request carries back to: the report (kind 0) or the reports (kind 1) it sent. */
@Suppress("UNUSED_PARAMETER")
class ReportCallback(reports: Any?, kind: Int)
