// PENDING (temporary, P rows "billing.subscription"/"subscription", branch billing-ui): only the shapes BillingReducer's subscription mode (1) reads, so the reducer compiles for its import and profile modes; replaced by the billing helper's classes.
package billing.subscription

abstract class BillingMessage

data object LoadingStatus : BillingMessage()
data object NoPlanMessage : BillingMessage()
data object RestoreMessage : BillingMessage()
data object DismissMessage : BillingMessage()
data object RefreshMessage : BillingMessage()
data object ExitMessage : BillingMessage()
data class SetSubscriptionPlan(val productId: Any?) : BillingMessage()
data class PlaylistMessage(val selectedItemId: Any?, val items: List<PlanItem>) : BillingMessage()

data object NavigateBackEffect
data object IdleState
data object FailedState
data object StartSubscription
data class SelectedItems(val product: PlanProduct)
data class PlanProduct(val productId: Any?)
data class PlanItem(val product: PlanProduct)
data class SubscriptionScreenState(val screen: Any?, val subscriptionState: Any?)
