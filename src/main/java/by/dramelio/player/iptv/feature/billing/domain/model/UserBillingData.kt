/*
 * Billing status of a user, where the pro version counts as not purchased by default.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

data class UserBillingData(
    val proVersionPurchased: Boolean = false,
)
