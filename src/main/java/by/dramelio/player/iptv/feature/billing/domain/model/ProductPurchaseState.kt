/*
 * Purchase status of one product: either pending or unknown, or purchased with its platform
 * purchase attached.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

sealed class ProductPurchaseState {
    abstract val product: Product

    data class PendingOrUnknown(
        override val product: Product,
    ) : ProductPurchaseState()

    data class Purchased(
        override val product: Product,
        val platformPurchaseWrapper: PlatformPurchaseWrapper,
    ) : ProductPurchaseState()
}
