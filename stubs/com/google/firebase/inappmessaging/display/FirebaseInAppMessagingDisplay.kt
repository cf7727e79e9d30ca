// Stand-in for Firebase In-App Messaging's display (its R8 lambda body): no message is served, so showing one refuses.
package com.google.firebase.inappmessaging.display

import android.app.Activity
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage

class FirebaseInAppMessagingDisplay {
    companion object {
        @JvmStatic
        fun a(display: FirebaseInAppMessagingDisplay?, activity: Activity?, message: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks): Unit = throw UnsupportedOperationException("Not part of the stand-in")
    }
}
