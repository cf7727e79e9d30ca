/*
 * Declares the placeholder rows and cards of the plan list, and the subscriptions screen's busy
 * state.
 */
package app.ui.subscription

import by.dramelio.player.iptv.feature.billing.domain.model.ProductIdentifier
import items.ListItem

/** The product a plan row stands for. */
data class ProductIdHolder(val productId: ProductIdentifier)

/** A plan row while the plans load. */
object LoadingPlan : ListItem()

/** The row shown when no plan can be offered. */
object UnavailablePlan : ListItem()

/** A plan card while the plans load. */
object LoadingNewPlan : ListItem()

/** The card shown when no plan can be offered. */
object UnavailableNewPlan : ListItem()

/** What the subscriptions screen is busy with. */
sealed class SubscriptionAction {
    /**
     * SubscriptionContent compares the action to this object to decide whether to show its
     * spinner.
     */
    object Loading : SubscriptionAction()
}
