package billing.subscription

/** The subscriptions screen's pending action (presentation.ViewAction). */
sealed class SubscriptionViewAction

/** A purchase is under way. */
object LoadingStatus : SubscriptionViewAction()

/** The purchase failed. */
object ErrorStatus : SubscriptionViewAction()
