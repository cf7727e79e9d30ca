// Stand-in for Firebase Realtime Database (a server): only the shared instance; the app calls
// nothing on it.
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
