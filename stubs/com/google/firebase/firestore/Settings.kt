// Stand-in for Cloud Firestore's settings classes (a server's client options): kept, not acted on.
package com.google.firebase.firestore

interface LocalCacheSettings

class PersistentCacheSettings private constructor(val sizeBytes: Long) : LocalCacheSettings {
    class Builder internal constructor() {
        private var sizeBytes = 100L * 1024 * 1024
        fun setSizeBytes(sizeBytes: Long): Builder = apply { this.sizeBytes = sizeBytes }
        fun build(): PersistentCacheSettings = PersistentCacheSettings(sizeBytes)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class FirebaseFirestoreSettings private constructor(
    val host: String,
    val isSslEnabled: Boolean,
    val cacheSettings: LocalCacheSettings?,
) {
    class Builder() {
        private var host = "firestore.googleapis.com"
        private var sslEnabled = true
        private var cache: LocalCacheSettings? = null

        fun setHost(host: String): Builder = apply { this.host = host }
        fun setSslEnabled(enabled: Boolean): Builder = apply { sslEnabled = enabled }
        fun setLocalCacheSettings(settings: LocalCacheSettings): Builder = apply { cache = settings }
        fun build(): FirebaseFirestoreSettings = FirebaseFirestoreSettings(host, sslEnabled, cache)
    }
}
