package app.billing3

typealias CatalogService = ConfirmBuyProVersionUseCase
