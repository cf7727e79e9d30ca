// PENDING (temporary, P row "subscription", branch billing-ui): only the shapes BillingReducer's subscription mode (1) reads; replaced by the billing helper's classes.
package subscription

import billing.subscription.PlanItem

data object PendingSubscription
data class PlanListScreen(val selectedItemId: Any?, val items: List<PlanItem>)
