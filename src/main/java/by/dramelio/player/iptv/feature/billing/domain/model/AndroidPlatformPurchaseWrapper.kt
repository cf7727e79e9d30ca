/*
 * An Android implementation of PlatformPurchaseWrapper that holds a Play Billing Purchase.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

import com.android.billingclient.api.Purchase

data class AndroidPlatformPurchaseWrapper(
    val platformPurchase: Purchase,
) : PlatformPurchaseWrapper
