package app.billing.cache

/** The user's active subscriptions, by product, as last synced. */
class Cache {
    @Volatile
    var activeProducts: Map<Any, Any> = emptyMap()
}
