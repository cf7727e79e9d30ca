package app.di.firebase

import com.google.firebase.firestore.PersistentCacheSettings

/**
 * Builder block for Firestore's persistent cache; anything set in invoke applies on every
 * Firestore resolve.
 */
internal object PersistentCacheConfigurer : (PersistentCacheSettings.Builder) -> Unit {
    override fun invoke(settings: PersistentCacheSettings.Builder) {
        // Keeps the default persistent cache settings.
    }

}
