/*
 * Gives two billing.subscription types local names in the subscription package.
 */
package subscription

typealias PendingSubscription = billing.subscription.LoadingStatus
typealias PlanListScreen = billing.subscription.SelectedItems
