/*
 * Reads the user's subscription purchases from the Play Billing client, matches each one to a
 * catalog subscription product, stores the matches in the shared subscription cache and returns
 * them as a result. queryActiveSubscriptions builds the query and hands the wait for the callback
 * to queryPurchases. It then filters, caches and converts the purchases. The cache is written
 * before the result is returned, so anything reading activeSubscriptions after this call sees the
 * new entries.
 */
package app.billing3

import app.billing.cache.Cache
import app.billing.catalog.ProductCatalog
import by.dramelio.player.iptv.feature.billing.domain.model.ActiveSubscriptionProduct
import by.dramelio.player.iptv.feature.billing.domain.model.ProductIdentifier
import by.dramelio.player.iptv.feature.billing.domain.model.ProductType
import by.dramelio.player.iptv.feature.billing.domain.model.SubscriptionProduct
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

class ActiveSubscriptionQuery(
    private val billingClient: BillingClient,
    private val productCatalog: ProductCatalog,
    private val subscriptionCache: Cache,
) {
    suspend fun queryActiveSubscriptions(): GetProductPurchasesResult {
        // The subject is the fixed SUBSCRIPTION value, so this always yields "subs"; the other
        // branch only keeps the when exhaustive.
        val productType = when (ProductType.SUBSCRIPTION) {
            ProductType.ONE_TIME_PURCHASE -> "inapp"
            ProductType.SUBSCRIPTION -> "subs"
        }
        val queryParams = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()

        // An empty list comes back when the billing callback does not arrive within ten seconds,
        // so a timeout looks the same as having no purchases.
        val products = queryPurchases(queryParams)
        val productPurchases =
            products.mapNotNull { purchase ->
                val productId =
                    ProductIdentifier(purchase.products.firstOrNull().orEmpty())

                // Only the first product ID of each purchase is looked up; a purchase with no
                // catalog match gives null and is dropped by mapNotNull.
                val product = productCatalog.get(
                    productIdentifier = productId,
                    productType = ProductType.SUBSCRIPTION,
                ) as SubscriptionProduct?

                product?.let { ActiveSubscriptionProduct(it, purchase.purchaseToken) }
            }
                .toSet()

        productPurchases.forEach { activeSubscription ->
            val userSubscription = activeSubscription
            val subscription = activeSubscription.subscription
            // Keyed by subscription, so a later purchase of the same subscription overwrites an
            // earlier one; entries are only added or replaced here, never removed.
            subscriptionCache.activeSubscriptions[subscription] = userSubscription
        }

        return productPurchases.toGetProductPurchaseResult()
    }

    suspend fun queryPurchases(
        queryParams: QueryPurchasesParams,
    ): List<Purchase> {

        // Cancels the wait after ten seconds and yields null instead of throwing.
        val products = withTimeoutOrNull(
            timeout = 10.seconds
        ) {
            // The billing response code is ignored; whatever purchase list the callback gives is
            // passed on as is.
            suspendCancellableCoroutine<List<Purchase>> { continuation ->
                billingClient.queryPurchasesAsync(queryParams) { _, purchases ->
                    continuation.resume(purchases)
                }
            }
        }

        if (products == null) {
            return emptyList()
        }

        return products
    }

}
