/*
 * Gives importer.ImportFailure a second name within this package.
 */
package app.photo

typealias PhotoProcessor = importer.ImportFailure
