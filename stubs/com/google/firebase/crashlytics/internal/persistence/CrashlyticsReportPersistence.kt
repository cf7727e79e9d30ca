// Stand-in for Firebase Crashlytics' report store (a crash-reporting service): its two report-file orders.
package com.google.firebase.crashlytics.internal.persistence

import java.io.File

object CrashlyticsReportPersistence {
    /** Oldest first, by file name. */
    @JvmStatic
    fun c(a: File, b: File): Int = a.name.compareTo(b.name)

    /** Newest first, by file name. */
    @JvmStatic
    fun d(a: File, b: File): Int = b.name.compareTo(a.name)
}
