package app.billing3

import app.billing.cache.Cache

/**
 * Bound in Koin over the active subscriptions cache; no first-commit code calls it.
 */
class SyncWorker(
    val cache: Cache,
)
