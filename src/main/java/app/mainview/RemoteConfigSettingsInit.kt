/*
 * Holds the builder block applied to the Firebase Remote Config settings at start-up.
 */
package app.mainview

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** The Remote Config settings the app starts with: values are fetched at most once an hour. */
object RemoteConfigSettingsInit {
    /**
     * 3600 seconds is one hour. A fetch within that interval is served from the cached values.
     */
    val instance: FirebaseRemoteConfigSettings.Builder.() -> Unit = {
        minimumFetchIntervalInSeconds = 3600
    }
}
