/*
 * Effect that makes the handler send an event naming the product.
 */
package billing.purchase

import by.dramelio.player.iptv.feature.billing.domain.model.Product

internal data class PurchaseStarted(val product: Product) : PurchaseEffect()
