// Stand-in for Firebase's library version component: a version string taken from the app's context.
package com.google.firebase.platforminfo

class LibraryVersionComponent {
    fun interface VersionExtractor<T> {
        fun extract(context: T): String
    }
}
