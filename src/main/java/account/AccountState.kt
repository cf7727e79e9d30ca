package account

/** The import screen's state and sources under the names the import reducer uses. */
typealias AccountScreenState = importer.AccountScreenState
typealias AccountLoadedState = importer.AccountLoadedState
typealias AccountUrlState = importer.AccountUrlState
typealias AccountDefaults = importer.AccountDefaults
