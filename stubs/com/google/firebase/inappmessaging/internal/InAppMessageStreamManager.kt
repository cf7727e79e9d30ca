// Stand-in for Firebase In-App Messaging's message stream (a Firebase service): its error log.
package com.google.firebase.inappmessaging.internal

import android.util.Log

object InAppMessageStreamManager {
    @JvmStatic
    fun t(error: Throwable) {
        Log.w("FIAM.Headless", "Cache read error: ${error.message}")
    }
}
