/*
 * Wraps a set of active subscriptions as a purchases result; an empty set stays empty.
 */
package app.billing3

import by.dramelio.player.iptv.feature.billing.domain.model.ActiveSubscriptionProduct

fun Set<ActiveSubscriptionProduct>.toGetProductPurchaseResult(): GetProductPurchasesResult =
    GetProductPurchasesResult(activeSubscriptions = this)
