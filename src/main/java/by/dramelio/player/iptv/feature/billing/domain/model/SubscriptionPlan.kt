/*
 * One product offer with its billing frequency, price, currency, optional discount and purchase
 * flag.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

data class SubscriptionPlan(
    val product: Product,
    val subscriptionFrequency: SubscriptionFrequency,
    val price: Price,
    val currency: Currency,
    val discount: Percent?,
    val isPurchased: Boolean,
)
