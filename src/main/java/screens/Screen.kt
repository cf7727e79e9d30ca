/*
 * Names the routes of screens opened from other parts of the app, and the request code that
 * Facebook login results arrive with.
 */
package screens

import com.facebook.internal.CallbackManagerImpl

/** Screens opened from elsewhere in the app, by their route. */
enum class Screen(val route: String) {
    SUBSCRIPTIONS("subscriptions");

    /** The Facebook login's result as the callback manager knows it: its request code. */
    object Login {
        /**
         * The code is worked out on each call from the Facebook SDK's login offset.
         */
        fun route(): Int = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
    }
}
