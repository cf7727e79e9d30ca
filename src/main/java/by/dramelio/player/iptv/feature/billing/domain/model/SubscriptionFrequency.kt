/*
 * Renewal periods with their length in months; for example, YEAR has 12.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

/** How often a subscription renews, with the months one period covers. */
enum class SubscriptionFrequency(val monthsCount: Int) {
    MONTH(1),
    YEAR(12),
}
