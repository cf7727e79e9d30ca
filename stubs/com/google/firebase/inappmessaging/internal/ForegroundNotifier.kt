// Stand-in for Firebase In-App Messaging's ForegroundNotifier: a tells its listeners the app came to the foreground.
package com.google.firebase.inappmessaging.internal

class ForegroundNotifier {
    @JvmField
    val listeners = ArrayList<(String) -> Unit>()

    companion object {
        @JvmStatic
        fun a(notifier: ForegroundNotifier) = notifier.listeners.forEach { it("ON_FOREGROUND") }
    }
}
