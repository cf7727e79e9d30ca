/*
 * Declares the messages the subscriptions screen's reducer takes; plan data travels in
 * PlaylistMessage, and the rest are bare signals. The base class is abstract rather than sealed,
 * so a when over it needs an else branch.
 */
package billing.subscription

import by.dramelio.player.iptv.feature.billing.domain.model.ProductIdentifier
import by.dramelio.player.iptv.feature.billing.domain.model.SubscriptionPlan

/** A message to the subscriptions screen's reducer (BillingReducer mode 1). */
abstract class BillingMessage

/** A purchase is under way: the screen shows its loading action. */
object LoadingMessage : BillingMessage()

/** Buy: starts the subscription of the selected plan's product. */
object NoPlanMessage : BillingMessage()

/** The loaded plans, with the one to preselect. */
data class PlaylistMessage(
    val selectedItemId: ProductIdentifier?,
    val items: List<SubscriptionPlan>,
) : BillingMessage()

/** No plans can be shown (ResetMessage). */
object RestoreMessage : BillingMessage()

/**
 * ResetMessage is the same object as RestoreMessage, so either name matches.
 */
typealias ResetMessage = RestoreMessage

/** The purchase ended: the subscription action is cleared. */
object DismissMessage : BillingMessage()

/** The purchase failed: the screen shows the error action. */
object RefreshMessage : BillingMessage()

/** The user leaves the screen. */
object ExitMessage : BillingMessage()
