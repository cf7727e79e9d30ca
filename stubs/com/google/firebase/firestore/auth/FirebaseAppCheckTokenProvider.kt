// Stand-in for Cloud Firestore's App Check token provider (an R8 lambda body): no App Check token is fetched here, so it refuses.
package com.google.firebase.firestore.auth

import com.google.android.gms.tasks.Task

class FirebaseAppCheckTokenProvider {
    companion object {
        @JvmStatic
        fun c(task: Task<Any?>): Any? = throw UnsupportedOperationException("Not part of the stand-in: no App Check token is fetched")
    }
}
