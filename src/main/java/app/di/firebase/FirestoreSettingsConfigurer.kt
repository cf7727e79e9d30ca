/*
 * Configures a Firestore settings builder to use a persistent local cache, whose options are
 * delegated to PersistentCacheConfigurer.
 */
package app.di.firebase

import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.ktx.persistentCacheSettings

internal object FirestoreSettingsConfigurer : (FirebaseFirestoreSettings.Builder) -> Unit {
    override fun invoke(settings: FirebaseFirestoreSettings.Builder) {
        settings.setLocalCacheSettings(persistentCacheSettings(PersistentCacheConfigurer))
    }

}
