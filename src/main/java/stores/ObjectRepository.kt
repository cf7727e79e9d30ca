/*
 * Caches each product's billing flow params in a concurrent map. Lookups give either a found
 * result carrying the params or NoProductExists.
 */
package stores

import app.billing3.ProductExists
import app.billing3.GetBillingDetailsResult
import app.billing3.NoProductExists
import by.dramelio.player.iptv.feature.billing.domain.model.PlatformBillingFlowParams
import by.dramelio.player.iptv.feature.billing.domain.model.Product
import java.util.concurrent.ConcurrentHashMap

/**
 * The billing flow params of each product, as last loaded with its details.
 */
class ObjectRepository {
    /**
     * A ConcurrentHashMap accepts no null keys or values. A later put for the same product
     * replaces the params stored earlier.
     */
    val paramsByProduct: MutableMap<Product, PlatformBillingFlowParams> = ConcurrentHashMap()

    /**
     * A product that was never stored, or was removed, gives NoProductExists.
     */
    fun getBillingDetails(product: Product): GetBillingDetailsResult =
        paramsByProduct[product]?.let { ProductExists(product, it) } ?: NoProductExists
}
