/*
 * A short name for the subscription screen's action type.
 */
package presentation

typealias ViewAction = billing.subscription.SubscriptionViewAction
