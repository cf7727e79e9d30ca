/*
 * The sale type that each Product reports through productType.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

/** How a product is sold: once, or as a renewing subscription. */
enum class ProductType {
    ONE_TIME_PURCHASE,
    SUBSCRIPTION,
}
