// Stand-in for FirebaseUI Auth's result contract: the sign-in intent starts KickoffActivity, and
// the result code handed back (RESULT_OK once FirebaseAuth has a user, or RESULT_CANCELED) is kept.
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class FirebaseAuthUIActivityResultContract : ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult>() {
    override fun createIntent(context: Context, input: Intent): Intent =
        Intent(input).setClass(context, KickoffActivity::class.java)

    /**
     * Keeps only the result code; FirebaseUI's contract also reads the IdpResponse from the
     * intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): FirebaseAuthUIAuthenticationResult =
        FirebaseAuthUIAuthenticationResult(resultCode)
}

/** The outcome of a sign-in flow. */
data class FirebaseAuthUIAuthenticationResult(val resultCode: Int)
