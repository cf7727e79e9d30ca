package app.auth

import com.google.firebase.auth.FirebaseAuth

/** The sign-in service the profile signs out of. */
typealias AuthRepository = FirebaseAuth
