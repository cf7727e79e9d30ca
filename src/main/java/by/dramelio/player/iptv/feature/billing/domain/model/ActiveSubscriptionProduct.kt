/*
 * Pairs a subscription product with the token string that goes with it.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

data class ActiveSubscriptionProduct(
    val subscription: SubscriptionProduct,
    val token: String,
)
