// Stand-in for the Facebook SDK's crash report uploader under a renamed name: sends the crash reports kept so far.
package app.report

object ReportUploader {
    @JvmField
    var uploads = 0

    @JvmStatic
    fun uploadPending() {
        if (app.crash.CrashHandler.reports.isNotEmpty()) uploads++
    }
}
