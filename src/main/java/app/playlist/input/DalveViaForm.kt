/*
 * Re-exports three importer types under this package's names.
 */
package app.playlist.input

/** The import screen's state and sources under the names the import view model uses. */
typealias DalveViaForm = importer.DalveViaForm
typealias FileInput = importer.FileInput
typealias UrlInput = importer.UrlInput
