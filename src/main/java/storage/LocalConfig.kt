package storage

/** The filter settings store, bound once in Koin. */
typealias LocalConfig = storage.PreferenceStore
