// Stand-in for FirebaseUI's InvisibleFragmentBase (the sign-in UI): f hides its progress bar.
package com.firebase.ui.auth.ui

import android.view.View

open class InvisibleFragmentBase(@JvmField val progressBar: View) {
    companion object {
        @JvmStatic
        fun f(fragment: InvisibleFragmentBase) {
            fragment.progressBar.visibility = View.GONE
        }
    }
}
