// Stand-in for the Facebook SDK's crash report uploader under a renamed name (an SDK and server the project cannot use): nothing is sent.
package app.report

object ReportUploader {
    @JvmStatic
    fun uploadPending() {
    }
}
