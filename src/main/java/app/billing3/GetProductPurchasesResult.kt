/*
 * Wraps the active subscriptions as a set, so duplicates collapse.
 */
package app.billing3

data class GetProductPurchasesResult(
	val activeSubscriptions: Set<Any?>,
)
