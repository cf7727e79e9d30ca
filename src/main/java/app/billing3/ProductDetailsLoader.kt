/*
 * Loads store details for one product type and records their billing flow parameters. The type
 * selects a product list from the catalog and one mapper of the pair. The repository then queries
 * details for that list, and each mapped product and params pair is written into paramsStore,
 * keyed by product.
 */
package app.billing3

import app.billing.catalog.ProductCatalog
import app.billing.products.BillingProductRepository
import app.billing.products.MapperPair
import by.dramelio.player.iptv.feature.billing.domain.model.AndroidPlatformBillingFlowParams
import by.dramelio.player.iptv.feature.billing.domain.model.ProductType

class ProductDetailsLoader(
	val catalog: ProductCatalog,
	val productRepository: BillingProductRepository,
	val mappers: MapperPair,
	val paramsStore: BillingParamsStore,
) {

	suspend fun loadProductDetails(input: LoadProductDetailsInput): Any {
		val products = when (input.type) {
			ProductType.ONE_TIME_PURCHASE -> catalog.oneTimeProducts
			ProductType.SUBSCRIPTION -> catalog.subscriptionProducts
		}
		// The products come from the set matching the requested type.
		val details = productRepository.queryProductDetails(products)
		// Converting to a set drops duplicate details before mapping.
		val set = details.toSet()
		val mapper = when (input.type) {
			ProductType.ONE_TIME_PURCHASE -> mappers.first
			ProductType.SUBSCRIPTION -> mappers.second
		}
		for ((product, params) in mapper.map(set)) {
			paramsStore.storage.paramsByProduct.put(product, AndroidPlatformBillingFlowParams(billingFlowParams = params))
		}
		// Returns the ProductDetailsLoaded marker once every entry is stored, not the details
		// themselves.
		return ProductDetailsLoaded
	}
}
