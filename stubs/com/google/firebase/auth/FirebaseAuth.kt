// Stand-in for Firebase Auth (a sign-in service): nobody is signed in until a run or a test calls
// signIn; signOut works.
package com.google.firebase.auth

import android.net.Uri

class FirebaseAuth private constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** What a finished sign-in flow leaves behind; called by runs and tests only. */
    fun signIn(user: FirebaseUser) {
        currentUser = user
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        /**
         * No FirebaseApp is needed here; Firebase Auth's getInstance throws when none is
         * initialized.
         */
        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser(
    val uid: String,
    val displayName: String?,
    photoUrl: Uri? = null,
) {
    val providerData: List<UserInfo> = listOf(UserInfo(photoUrl))
}

class UserInfo(val photoUrl: Uri?)
