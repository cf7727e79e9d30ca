/*
 * Holds one product purchase state, typed so that only a Purchased state fits.
 */
package app.billing3

import by.dramelio.player.iptv.feature.billing.domain.model.ProductPurchaseState

data class ConfirmBuyProVersionInput(
	val productPurchaseState: ProductPurchaseState.Purchased,
)
