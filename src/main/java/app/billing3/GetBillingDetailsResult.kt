/*
 * Models a product's billing-details lookup as a sealed result, with ProductExists as its other
 * case through the ConstraintRange alias. The companion finds a product in the catalogue by id and
 * type and returns null when that type holds no such id.
 */
package app.billing3

import app.billing.catalog.ProductCatalog
import by.dramelio.player.iptv.feature.billing.domain.model.Product
import by.dramelio.player.iptv.feature.billing.domain.model.ProductIdentifier
import by.dramelio.player.iptv.feature.billing.domain.model.ProductType

/**
 * Whether a product's billing flow params are known: [ProductExists] or [NoProductExists].
 */
sealed class GetBillingDetailsResult {
    companion object {
        /** The catalogue's product of that type with that id, or null. */
        fun findProduct(catalog: ProductCatalog, productId: ProductIdentifier, productType: ProductType): Product? =
            catalog.get(productId, productType)
    }
}

/** No billing flow params are stored for the product. */
object NoProductExists : GetBillingDetailsResult()
