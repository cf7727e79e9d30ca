/*
 * Message that starts a purchase, queuing a details lookup and a started event.
 */
package billing.purchase

import by.dramelio.player.iptv.feature.billing.domain.model.Product

internal data class LaunchBuyProductMsg(val product: Product) : PurchaseMsg() {

    override fun toString(): String = "LaunchBuyProduct(product=$product)"
}
