// Stand-ins for Cloud Firestore's client internals (a server's client; R8 lambda bodies under their shrunk names): the app's Firestore stand-in keeps documents in memory and runs none of these paths, so each one refuses.
package com.google.firebase.firestore.core

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.bundle.BundleReader

class Query

class FirestoreClient {
    companion object {
        @JvmStatic
        fun c(client: FirestoreClient?, reader: BundleReader?, task: LoadBundleTask?): Unit = throw UnsupportedOperationException("Not part of the stand-in: it keeps documents in memory")

        @JvmStatic
        fun e(client: FirestoreClient?, mutations: List<*>?, source: TaskCompletionSource<*>?): Unit = throw UnsupportedOperationException("Not part of the stand-in: it keeps documents in memory")

        @JvmStatic
        fun i(client: FirestoreClient?, queryName: String?, source: TaskCompletionSource<*>?): Unit = throw UnsupportedOperationException("Not part of the stand-in: it keeps documents in memory")

        @JvmStatic
        fun y(client: FirestoreClient?, source: TaskCompletionSource<*>?, context: Context?, settings: FirebaseFirestoreSettings?): Unit = throw UnsupportedOperationException("Not part of the stand-in: it keeps documents in memory")

        @JvmStatic
        fun k(client: FirestoreClient?, query: Query?, documents: MutableList<*>?, source: TaskCompletionSource<*>?): Unit = throw UnsupportedOperationException("Not part of the stand-in: it keeps documents in memory")

        @JvmStatic
        fun m(value: String?): Unit = throw UnsupportedOperationException("Not part of the stand-in: it keeps documents in memory")

        @JvmStatic
        fun h(task: Task<Any?>): Any? = throw UnsupportedOperationException("Not part of the stand-in: it keeps documents in memory")
    }
}

class AsyncEventListener<T> {
    companion object {
        @JvmStatic
        fun a(listener: AsyncEventListener<*>?, value: Any?, error: FirebaseFirestoreException?): Unit = throw UnsupportedOperationException("Not part of the stand-in: it keeps documents in memory")
    }
}

class Transaction {
    companion object {
        @JvmStatic
        fun b(task: Task<Any?>): Any? = throw UnsupportedOperationException("Not part of the stand-in: it keeps documents in memory")
    }
}
