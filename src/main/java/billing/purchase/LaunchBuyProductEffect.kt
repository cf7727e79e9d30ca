/*
 * Effect asking the handler to look up the product's billing details.
 */
package billing.purchase

import by.dramelio.player.iptv.feature.billing.domain.model.Product

internal data class LaunchBuyProductEffect(val product: Product) : PurchaseEffect() {

    override fun toString(): String = "LaunchBuyProduct(product=$product)"
}
