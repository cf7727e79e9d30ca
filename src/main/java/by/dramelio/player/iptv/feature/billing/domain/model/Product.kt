/*
 * Shared shape of sellable products, with a lookup from a raw id string.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

sealed interface Product {
    val productId: ProductIdentifier
    val productType: ProductType
    val productName: String

    companion object {
        fun fromProductId(productId: String): Product? {
            val identifier = ProductIdentifier(productId)
            // Subscriptions are searched first, and the result is null when no entry matches.
            return (SubscriptionProduct.entries + OneTimePurchaseProduct.entries).firstOrNull {
                it.productId == identifier
            }
        }
    }
}
