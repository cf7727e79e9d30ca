// Stand-in for Firebase Crashlytics (a crash-report service): it keeps what it is given.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /**
     * Starts false here, while Crashlytics collects by default.
     */
    var isCrashlyticsCollectionEnabled: Boolean = false
        private set
    val recordedExceptions = ArrayList<Throwable>()

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }

    fun recordException(throwable: Throwable) {
        recordedExceptions += throwable
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
