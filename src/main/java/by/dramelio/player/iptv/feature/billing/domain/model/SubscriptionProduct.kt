/*
 * Lists the subscriptions for sale; each builds its ProductIdentifier from its id once and reports
 * SUBSCRIPTION.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

/** The Pro subscriptions the app sells, by their Play product id. */
enum class SubscriptionProduct(id: String, override val productName: String) : Product {
    /**
     * For example, PRO_MONTHLY gets ProductIdentifier("pro_monthly").
     */
    PRO_MONTHLY("pro_monthly", "Pro monthly"),
    PRO_YEARLY("pro_yearly", "Pro yearly");

    override val productId: ProductIdentifier = ProductIdentifier(id)
    override val productType: ProductType get() = ProductType.SUBSCRIPTION
}
