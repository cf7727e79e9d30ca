// Stand-in for FirebaseUI Auth (a sign-in service's UI): the sign-in intent carries the chosen
// providers, theme and logo; FirebaseAuthUIActivityResultContract points it at KickoffActivity.
package com.firebase.ui.auth

import android.content.Intent

class AuthUI private constructor() {

    fun createSignInIntentBuilder(): SignInIntentBuilder = SignInIntentBuilder()

    /** One sign-in provider, known by its Firebase provider id. */
    class IdpConfig private constructor(val providerId: String) {
        class EmailBuilder {
            fun build(): IdpConfig = IdpConfig("password")
        }

        class PhoneBuilder {
            fun build(): IdpConfig = IdpConfig("phone")
        }

        class GoogleBuilder {
            fun build(): IdpConfig = IdpConfig("google.com")
        }
    }

    class SignInIntentBuilder internal constructor() {
        private val intent = Intent()

        fun setLogo(logo: Int): SignInIntentBuilder = apply { intent.putExtra(EXTRA_LOGO, logo) }

        fun setTheme(theme: Int): SignInIntentBuilder = apply { intent.putExtra(EXTRA_THEME, theme) }

        /**
         * Duplicate providers are kept, unlike FirebaseUI, which throws when a provider is set
         * twice.
         */
        fun setAvailableProviders(idpConfigs: List<IdpConfig>): SignInIntentBuilder = apply {
            intent.putStringArrayListExtra(EXTRA_PROVIDERS, ArrayList(idpConfigs.map { it.providerId }))
        }

        /**
         * The intent names no activity, so the result contract sets the class; FirebaseUI's
         * builder returns one aimed at its sign-in activity.
         */
        fun build(): Intent = Intent(intent)
    }

    companion object {
        const val EXTRA_LOGO = "com.firebase.ui.auth.logo"
        const val EXTRA_THEME = "com.firebase.ui.auth.theme"
        const val EXTRA_PROVIDERS = "com.firebase.ui.auth.providers"

        private val instance = AuthUI()

        @JvmStatic
        fun getInstance(): AuthUI = instance

        // R8 lambda bodies of the sign-in flow, which the stand-in runs through KickoffActivity instead.
        @JvmStatic
        fun b(context: android.content.Context?, providers: List<*>?, task: com.google.android.gms.tasks.Task<Any?>): Any? =
            throw UnsupportedOperationException("Not part of the stand-in")

        @JvmStatic
        fun c(task: com.google.android.gms.tasks.Task<Any?>): Any? = throw UnsupportedOperationException("Not part of the stand-in")

        @JvmStatic
        fun e(task: com.google.android.gms.tasks.Task<Any?>): Any? = throw UnsupportedOperationException("Not part of the stand-in")
    }
}
