/*
 * Pairs a product with its platform billing flow parameters as a ConstraintRange subtype; data
 * class equality compares both fields.
 */
package app.billing3

import app.common.ConstraintRange
import by.dramelio.player.iptv.feature.billing.domain.model.PlatformBillingFlowParams
import by.dramelio.player.iptv.feature.billing.domain.model.Product

data class ProductExists(
	val product: Product,
	val platformBillingFlowParams: PlatformBillingFlowParams,
) : ConstraintRange() {
}
