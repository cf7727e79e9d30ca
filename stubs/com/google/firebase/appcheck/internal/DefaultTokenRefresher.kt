// Stand-in for Firebase App Check's token refresher (a Firebase service): b runs a refresh.
package com.google.firebase.appcheck.internal

open class DefaultTokenRefresher {
    @JvmField
    var refreshes = 0

    companion object {
        @JvmStatic
        fun b(refresher: DefaultTokenRefresher) {
            refresher.refreshes++
        }
    }
}
