package app.billing3

typealias SubscriptionCache = app.billing.cache.Cache
