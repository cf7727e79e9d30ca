package billing.subscription

/** What the subscriptions screen shows (presentation.ViewState). */
sealed class SubscriptionContentState

/** The plans are loading. */
object IdleState : SubscriptionContentState()

/** No plans can be shown. */
object FailedState : SubscriptionContentState()
