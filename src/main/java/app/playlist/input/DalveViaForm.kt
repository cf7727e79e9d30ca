package app.playlist.input

/** The import screen's state and sources under the names the import view model uses. */
typealias DalveViaForm = importer.AccountScreenState
typealias FileInput = importer.AccountLoadedState
typealias UrlInput = importer.AccountUrlState
