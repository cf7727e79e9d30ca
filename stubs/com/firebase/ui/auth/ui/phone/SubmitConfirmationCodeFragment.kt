// Stand-in for FirebaseUI's SubmitConfirmationCodeFragment (the sign-in UI): i counts its resend timer down a second.
package com.firebase.ui.auth.ui.phone

class SubmitConfirmationCodeFragment(@JvmField var secondsLeft: Long) {
    companion object {
        @JvmStatic
        fun i(fragment: SubmitConfirmationCodeFragment) {
            if (fragment.secondsLeft > 0) fragment.secondsLeft--
        }
    }
}
