// Stand-in for Firebase Installations (a Firebase service): d registers or refreshes the installation.
package com.google.firebase.installations

class FirebaseInstallations {
    @JvmField
    var registrations = 0

    companion object {
        @JvmStatic
        fun d(installations: FirebaseInstallations) {
            installations.registrations++
        }
    }
}
