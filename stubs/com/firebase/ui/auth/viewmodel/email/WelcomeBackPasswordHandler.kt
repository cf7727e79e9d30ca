// Stand-in for FirebaseUI Auth's welcome-back password handler (an R8 lambda body): not run by the sign-in stand-in, so it refuses.
package com.firebase.ui.auth.viewmodel.email

import com.firebase.ui.auth.IdpResponse
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential

class WelcomeBackPasswordHandler {
    companion object {
        @JvmStatic
        fun c(credential: AuthCredential?, response: IdpResponse?, task: Task<Any?>): Any? = throw UnsupportedOperationException("Not part of the stand-in")
    }
}
