/*
 * An Android implementation of PlatformBillingFlowParams that wraps Play Billing's
 * BillingFlowParams.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

import com.android.billingclient.api.BillingFlowParams

data class AndroidPlatformBillingFlowParams(
    val billingFlowParams: BillingFlowParams,
) : PlatformBillingFlowParams
