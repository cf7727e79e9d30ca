// Stand-ins for Cloud Firestore's util internals (R8 lambda bodies under their shrunk names): not run by the in-memory Firestore stand-in, so each one refuses.
package com.google.firebase.firestore.util

import com.google.android.gms.tasks.Task
import java.util.concurrent.Semaphore

fun interface Listener<T> {
    fun onValue(value: T)
}

class Util {
    companion object {
        @JvmStatic
        fun e(task: Task<Any?>): Any? = throw UnsupportedOperationException("Not part of the stand-in: it keeps documents in memory")
    }
}

class AsyncQueue {
    companion object {
        @JvmStatic
        fun b(task: Runnable?, errors: Array<Throwable>?, done: Semaphore?): Unit = throw UnsupportedOperationException("Not part of the stand-in: it keeps documents in memory")
    }
}
