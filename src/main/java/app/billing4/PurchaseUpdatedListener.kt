/*
 * Turns each purchase-flow callback into domain events on BillingEventChannels. A successful
 * result expands every returned purchase into one state per recognized product and posts each
 * state to pendingRequests. Any other response code becomes a single ProductPurchaseErrorState
 * posted to resultEvents. Nothing is returned to the caller, so consumers learn the outcome only
 * through these two channels.
 */
package app.billing4

import android.util.Log
import app.billing.products.BillingEventChannels
import by.dramelio.player.iptv.feature.billing.domain.model.AndroidPlatformPurchaseWrapper
import by.dramelio.player.iptv.feature.billing.domain.model.Product
import by.dramelio.player.iptv.feature.billing.domain.model.ProductPurchaseErrorState
import by.dramelio.player.iptv.feature.billing.domain.model.ProductPurchaseState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * A [PurchasesUpdatedListener] to handle the result of a purchase flow.
 *
 * It interprets the [BillingResult] and, if successful,
 * processes the list of [Purchase] objects to determine the state of each purchased product.
 *
 * It uses [BillingEventChannels] to propagate the outcome of the purchase flow to other parts of the
 * application, updating pending requests and emitting result events.
 */
class PurchaseUpdatedListener(
    val purchaseHandler: BillingEventChannels
) :
    PurchasesUpdatedListener {

    /**
     * purchases may be null. The OK branch treats null as an empty list, so in that case nothing
     * is posted.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.d("BillingPurchasesUpdatedListener", "UPDATE_LISTENER. Billing result: ${billingResult.responseCode}")

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("BillingPurchasesUpdatedListener", "UPDATE_LISTENER. Response ok. Purchases: $purchases")

            // map is used only for its side effects, and its result list is discarded. One
            // purchase can post several states, one for each product id it lists.
            purchases.orEmpty().map { purchase ->
                val purchaseState = purchase.purchaseState

                val packageName = purchase.packageName
                val products: String = purchase.products.joinToString()
                Log.d(
                    "BillingPurchasesUpdatedListener",
                    "UPDATE_LISTENER. Purchase. State : $purchaseState + Package name: $packageName JSON ${purchase.originalJson} Products: $products"
                )

                // mapNotNull drops product ids that Product.fromProductId does not recognize, so a
                // purchase listing only unknown ids posts nothing. For example, a PURCHASED
                // purchase listing two known ids posts two Purchased events, and both wrap the
                // same Purchase.
                purchase.products.mapNotNull { Product.fromProductId(it) }.map { product ->
                    val purchaseState = purchase.purchaseState

                    // Only PURCHASED counts as bought. Pending and unspecified states both become
                    // PendingOrUnknown, which carries no purchase wrapper.
                    if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                        ProductPurchaseState.Purchased(product, AndroidPlatformPurchaseWrapper(purchase))
                    } else {
                        ProductPurchaseState.PendingOrUnknown(product)
                    }
                }.forEach {
                    purchaseHandler.pendingRequests.post(it)
                }
            }
        } else {
            Log.d("BillingPurchasesUpdatedListener", "UPDATE_LISTENER. handleErrorState. ${billingResult.responseCode}")
            // Each listed response code maps to the error of the same name. NETWORK_ERROR is
            // caught in the else branch, and any other code becomes UNKNOWN.
            val error = when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.USER_CANCELED -> ProductPurchaseErrorState.USER_CANCELED
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> ProductPurchaseErrorState.SERVICE_UNAVAILABLE
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> ProductPurchaseErrorState.BILLING_UNAVAILABLE
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> ProductPurchaseErrorState.ITEM_UNAVAILABLE
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> ProductPurchaseErrorState.DEVELOPER_ERROR
                BillingClient.BillingResponseCode.ERROR -> ProductPurchaseErrorState.ERROR
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> ProductPurchaseErrorState.ITEM_ALREADY_OWNED
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> ProductPurchaseErrorState.ITEM_NOT_OWNED
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> ProductPurchaseErrorState.SERVICE_DISCONNECTED
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> ProductPurchaseErrorState.SERVICE_TIMEOUT
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> ProductPurchaseErrorState.FEATURE_NOT_SUPPORTED
                else -> if (billingResult.responseCode == BillingClient.BillingResponseCode.NETWORK_ERROR) ProductPurchaseErrorState.NETWORK_ERROR else ProductPurchaseErrorState.UNKNOWN
            }

            // Errors carry no product, so a consumer cannot tell from this event alone which
            // product failed.
            purchaseHandler.resultEvents.post(
                error
            )

        }
    }
}
