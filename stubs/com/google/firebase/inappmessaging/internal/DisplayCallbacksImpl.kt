// Stand-in for Firebase In-App Messaging's display callbacks (R8 lambda bodies under their shrunk names): no message is ever served by the stand-in, so these paths refuse.
package com.google.firebase.inappmessaging.internal

class DisplayCallbacksImpl {
    companion object {
        @JvmStatic
        fun a(): Unit = throw UnsupportedOperationException("Not part of the stand-in")

        @JvmStatic
        fun k(): Unit = throw UnsupportedOperationException("Not part of the stand-in")

        @JvmStatic
        fun b(error: Throwable): Unit = throw UnsupportedOperationException("Not part of the stand-in")

        @JvmStatic
        fun c(error: Throwable): Unit = throw UnsupportedOperationException("Not part of the stand-in")
    }
}
