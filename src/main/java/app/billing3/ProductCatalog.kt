package app.billing3

typealias ProductCatalog = app.billing.catalog.Mapper
