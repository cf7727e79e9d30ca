/*
 * Billing message carrying the product id of the plan to set.
 */
package billing.subscription

import by.dramelio.player.iptv.feature.billing.domain.model.ProductIdentifier

data class SetSubscriptionPlan(
    val productId: ProductIdentifier,
) : BillingMessage()
