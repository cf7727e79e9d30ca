// Stand-in for Firebase App Check's internals (R8 lambda bodies): no App Check token is fetched here, so these paths refuse.
package com.google.firebase.appcheck.internal

import com.google.android.gms.tasks.Task

class DefaultFirebaseAppCheck {
    companion object {
        @JvmStatic
        fun b(task: Task<Any?>): Any? = throw UnsupportedOperationException("Not part of the stand-in")

        @JvmStatic
        fun f(task: Task<Any?>): Any? = throw UnsupportedOperationException("Not part of the stand-in")
    }
}
