/*
 * Narrows the shared pending-request events to product purchase states and drops every other event
 * type; every read of the property builds a new filtered flow.
 */
package app.billing3

import app.billing.products.BillingEventChannels
import by.dramelio.player.iptv.feature.billing.domain.model.ProductPurchaseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The state of each product a purchase flow reported (BillingEventChannels.pendingRequests).
 */
class PurchaseStateSource(
    private val events: BillingEventChannels,
) {
    val purchaseStates: Flow<ProductPurchaseState> get() = events.pendingRequests.filterIsInstance()
}
