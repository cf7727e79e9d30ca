/*
 * Purchase action that carries the product to buy, shown as Buy(product=...).
 */
package app.billing.purchase

import by.dramelio.player.iptv.feature.billing.domain.model.Product
import wg.PurchaseAction

internal data class BuyAction(val product: Product) : PurchaseAction() {

    override fun toString(): String {
        return "Buy(product=" + this.product + ")"
    }
}
