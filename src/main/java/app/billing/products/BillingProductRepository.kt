/*
 * Looks up store details for a set of billing products and pairs each result with the product it
 * came from. The products become one batched query, the suspend call waits on the billing client,
 * and the returned details are matched back to products by ID.
 */
package app.billing.products

import by.dramelio.player.iptv.feature.billing.domain.model.Product
import by.dramelio.player.iptv.feature.billing.domain.model.toPlatformProductType
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class BillingProductRepository(
    private val billingClient: BillingClient
) {

    suspend fun queryProductDetails(
        products: Set<Product>
    ): List<Pair<Product, ProductDetails>> {
        val productDetailsQuery = QueryProductDetailsParams.newBuilder()
            .setProductList(
                products.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.productId.id)
                        .setProductType(it.productType.toPlatformProductType())
                        .build()
                }
            )
            .build()

        val result = billingClient.queryProductDetails(productDetailsQuery)

        // The output follows the order of the returned details, not the input set, and a duplicate
        // ID pairs with the first matching product.
        return result.productDetailsList!!.map { details ->
            products.first { it.productId.id == details.productId } to details
        }
    }

}
