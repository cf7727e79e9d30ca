// Stand-in for Google Play Billing's BillingClient (a billing service): answers unpaid. No purchase is owned unless a run's or a test's call adds one to ownedPurchases; product details come only from the catalogue a run or a test fills.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingClient(
    val pendingPurchases: Any?,
    val context: Context,
    val listener: PurchasesUpdatedListener,
) {
    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
        const val NETWORK_ERROR = 12
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    /**
     * Answers at once with OK and has no connection step, where Play Billing answers
     * SERVICE_DISCONNECTED until startConnection has succeeded.
     */
    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val owned = ownedPurchases.filter { it.productType == params.productType }
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), owned)
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = params.productList.mapNotNull { wanted ->
            catalogue.firstOrNull { it.productId == wanted.productId && it.productType == wanted.productType }
        }
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), found)
    }

    /** Records an acknowledgement of an owned purchase; an unknown token is ITEM_NOT_OWNED. */
    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val index = ownedPurchases.indexOfFirst { it.purchaseToken == params.purchaseToken }
        if (index < 0) {
            listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.ITEM_NOT_OWNED))
            return
        }
        ownedPurchases[index] = ownedPurchases[index].copy(isAcknowledged = true)
        listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK))
    }

    /** Opens the purchase sheet: the flow is recorded in launchedFlows; nobody pays, so no purchase follows. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        launchedFlows.add(params)
        return BillingResult(BillingResponseCode.OK)
    }

    /**
     * This state lives in the companion, so every client sees the same catalogue, purchases and
     * flows until reset, where Play answers from the store.
     */
    companion object {
        /** The Play Console's products, as a run or a test sets them. */
        @JvmField
        val catalogue: MutableList<ProductDetails> = mutableListOf()

        /** Purchases the user owns; empty unless a run or a test adds one. */
        @JvmField
        val ownedPurchases: MutableList<Purchase> = mutableListOf()

        /** Every billing flow launched, in order. */
        @JvmField
        val launchedFlows: MutableList<BillingFlowParams> = mutableListOf()

        /** Empties the catalogue, the owned purchases and the launched flows. */
        fun reset() {
            catalogue.clear()
            ownedPurchases.clear()
            launchedFlows.clear()
        }
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

data class BillingResult(val responseCode: Int, val debugMessage: String = "")

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

/** billing-ktx's suspending form of queryProductDetailsAsync. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    kotlin.coroutines.suspendCoroutine { continuation ->
        queryProductDetailsAsync(params) { result, list ->
            continuation.resumeWith(Result.success(ProductDetailsResult(result, list)))
        }
    }
