// Stand-in for Google Play Billing's Purchase: the fields the app reads, set directly instead of parsed from Play's JSON.
package com.android.billingclient.api

data class Purchase(
    val products: List<String>,
    val purchaseToken: String,
    val purchaseState: Int,
    val isAcknowledged: Boolean = false,
    val packageName: String = "by.dramelio.player.iptv",
    val productType: String = BillingClient.ProductType.SUBS,
    val originalJson: String = "",
) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
