/*
 * Alias that names ProductCatalog as Mapper in this package.
 */
package mapping

typealias Mapper = app.billing.catalog.ProductCatalog
