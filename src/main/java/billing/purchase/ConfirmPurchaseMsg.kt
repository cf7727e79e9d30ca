/*
 * Message carrying a purchase state; the reducer completes only Purchased states and flags pending
 * ones.
 */
package billing.purchase

import by.dramelio.player.iptv.feature.billing.domain.model.ProductPurchaseState

internal data class ConfirmPurchaseMsg(val state: ProductPurchaseState) : PurchaseMsg() {

    override fun toString(): String = "ConfirmPurchaseProduct(state=$state)"
}
