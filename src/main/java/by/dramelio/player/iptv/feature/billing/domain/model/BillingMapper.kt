/*
 * Maps the app's ProductType to Play Billing product type strings: subscriptions map to SUBS and
 * one-time purchases map to INAPP.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

import com.android.billingclient.api.BillingClient

fun ProductType.toPlatformProductType(): String =
    when(this) {
        ProductType.SUBSCRIPTION -> BillingClient.ProductType.SUBS
        ProductType.ONE_TIME_PURCHASE -> BillingClient.ProductType.INAPP
    }
