/*
 * Exposes purchase errors by filtering the shared billing result events down to error states;
 * every read of the property builds a new filtered flow over the same source.
 */
package app.billing3

import app.billing.products.BillingEventChannels
import by.dramelio.player.iptv.feature.billing.domain.model.ProductPurchaseErrorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The errors purchase flows ended with (BillingEventChannels.resultEvents).
 */
class PurchaseErrorSource(
    private val events: BillingEventChannels,
) {
    val purchaseErrors: Flow<ProductPurchaseErrorState> get() = events.resultEvents.filterIsInstance()
}
