/*
 * Enum of one-time products with no constants, so it has no instances.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

/** One-time products; the app sells none. */
enum class OneTimePurchaseProduct : Product {
    ;

    override val productType: ProductType get() = ProductType.ONE_TIME_PURCHASE
}
