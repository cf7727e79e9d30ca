/*
 * Effect for a Purchased state; the handler acknowledges it, then returns the navigation-back
 * message.
 */
package billing.purchase

import by.dramelio.player.iptv.feature.billing.domain.model.ProductPurchaseState

internal data class PurchaseCompleted(val purchasedState: ProductPurchaseState.Purchased) : PurchaseEffect() {

    override fun toString(): String = "BuyPro(purchasedState=$purchasedState)"
}
