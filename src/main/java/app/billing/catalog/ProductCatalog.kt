/*
 * Looks up sellable products by id within one product type, searching two fixed sets built from
 * the product enums.
 */
package app.billing.catalog

import by.dramelio.player.iptv.feature.billing.domain.model.OneTimePurchaseProduct
import by.dramelio.player.iptv.feature.billing.domain.model.Product
import by.dramelio.player.iptv.feature.billing.domain.model.ProductIdentifier
import by.dramelio.player.iptv.feature.billing.domain.model.ProductType
import by.dramelio.player.iptv.feature.billing.domain.model.SubscriptionProduct

/**
 * The catalogue of products the app sells, by type.
 */
class ProductCatalog {
    /**
     * Each set is built once per catalogue from every enum entry, so a new entry appears here with
     * no change to this class.
     */
    val oneTimeProducts: Set<Product> = OneTimePurchaseProduct.entries.toSet()
    val subscriptionProducts: Set<Product> = SubscriptionProduct.entries.toSet()

    /** The product of that type with that id, or null when the app sells none. */
    fun get(productIdentifier: ProductIdentifier, productType: ProductType): Product? {
        val products = when (productType) {
            ProductType.ONE_TIME_PURCHASE -> oneTimeProducts
            ProductType.SUBSCRIPTION -> subscriptionProducts
        }
        // Only the set for the given type is searched, so the same id under the other type is not
        // found; with duplicate ids, the first in enum order wins.
        return products.firstOrNull { it.productId == productIdentifier }
    }
}
