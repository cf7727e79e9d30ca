// Stand-in for Cloud Firestore (a server): an in-memory document store. Members come in as the
// app's files call them.
package com.google.firebase.firestore

class FirebaseFirestore private constructor() {
    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}
