package app.storage

typealias Cache = app.billing.cache.Cache
