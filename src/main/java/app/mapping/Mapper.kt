package app.mapping

typealias Mapper = app.billing.catalog.ProductCatalog
