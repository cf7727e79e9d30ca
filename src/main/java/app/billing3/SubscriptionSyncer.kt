/*
 * Refreshes subscription data in order: it queries active subscriptions into the cache, loads
 * subscription product details, then updates the pro version state last; the first two results are
 * discarded.
 */
package app.billing3

import by.dramelio.player.iptv.feature.billing.domain.model.ProductType

class SubscriptionSyncer(
    private val activeProducts: ActiveSubscriptionQuery,
    private val subscriptionRepository: ProductDetailsLoader,
    private val proVersionStore: ProVersionStore,
) {
    suspend fun syncSubscriptions() {
        activeProducts.queryActiveSubscriptions()
        subscriptionRepository.loadProductDetails(
            LoadProductDetailsInput(
                type = ProductType.SUBSCRIPTION
            )
        )
        proVersionStore.updateState()
    }
}
