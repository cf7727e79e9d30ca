// Stand-in for Firebase common's registrar (its R8 version-extractor lambdas): the Firebase stand-ins register no platform versions, so these refuse.
package com.google.firebase

import android.content.Context

class FirebaseCommonRegistrar {
    companion object {
        /**
         * Throws here; Firebase's extractors return a version string from the context.
         */
        @JvmStatic
        fun a(context: Context): String = throw UnsupportedOperationException("Not part of the stand-in")

        @JvmStatic
        fun b(context: Context): String = throw UnsupportedOperationException("Not part of the stand-in")

        @JvmStatic
        fun c(context: Context): String = throw UnsupportedOperationException("Not part of the stand-in")

        @JvmStatic
        fun d(context: Context): String = throw UnsupportedOperationException("Not part of the stand-in")
    }
}
