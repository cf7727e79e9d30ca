package app.billing3

import app.billing.cache.Cache

/**
 * Bound in Koin over the active subscriptions cache; nothing else gets it.
 */
class SyncWorker(
    val cache: Cache,
)
