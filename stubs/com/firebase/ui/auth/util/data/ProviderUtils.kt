// Stand-in for FirebaseUI Auth's provider utilities (an R8 lambda body): sign-in goes through the stand-in's KickoffActivity, so this path refuses.
package com.firebase.ui.auth.util.data

import com.google.android.gms.tasks.Task

class ProviderUtils {
    companion object {
        @JvmStatic
        fun a(task: Task<Any?>): Any? = throw UnsupportedOperationException("Not part of the stand-in")
    }
}
