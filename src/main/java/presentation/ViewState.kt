/*
 * A short name for the subscription screen's content state.
 */
package presentation

typealias ViewState = billing.subscription.SubscriptionContentState
