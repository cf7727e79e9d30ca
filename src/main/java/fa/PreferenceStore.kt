package fa

typealias PreferenceStore = storage.PreferenceStore

/** The filter settings store, bound once in Koin. */
typealias LocalConfig = storage.PreferenceStore
