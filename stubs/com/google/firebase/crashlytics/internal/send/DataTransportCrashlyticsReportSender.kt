// Stand-in for Crashlytics' datatransport report sender (an R8 lambda body): reports are not encoded for a server here, so it refuses.
package com.google.firebase.crashlytics.internal.send

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

class DataTransportCrashlyticsReportSender {
    companion object {
        @JvmStatic
        fun a(report: CrashlyticsReport): Any? = throw UnsupportedOperationException("Not part of the stand-in")
    }
}
