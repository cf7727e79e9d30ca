/*
 * Carries the product type that ProductDetailsLoader switches on to pick products and mapper.
 */
package app.billing3

import by.dramelio.player.iptv.feature.billing.domain.model.ProductType

data class LoadProductDetailsInput(
	val type: ProductType,
)
