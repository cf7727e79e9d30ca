package app.billing3

import app.billing.catalog.ProductCatalog
import app.billing.products.BillingProductRepository
import app.billing.products.MapperPair
import by.dramelio.player.iptv.feature.billing.domain.model.AndroidPlatformBillingFlowParams
import by.dramelio.player.iptv.feature.billing.domain.model.ProductType

class ProductDetailsLoader(
	val productIdRepository: ProductCatalog,
	val productIdSource: BillingProductRepository,
	val productDetailsSource: MapperPair,
	val paramsStore: BillingParamsStore,
) {

	suspend fun loadProductDetails(input: LoadProductDetailsInput): Any {
		val productIds = when (input.type) {
			ProductType.ONE_TIME_PURCHASE -> productIdRepository.oneTimeProductIds
			ProductType.SUBSCRIPTION -> productIdRepository.subscriptionProductIds
		}
		// Product IDs come from the list matching the requested type.
		val details = productIdSource.queryProductDetails(productIds)
		// Duplicate details collapse into one before mapping.
		val set = details.toSet()
		val mapper = when (input.type) {
			ProductType.ONE_TIME_PURCHASE -> productDetailsSource.first
			ProductType.SUBSCRIPTION -> productDetailsSource.second
		}
		// Each returned product's params replace any earlier entry; entries for products not
		// returned are kept.
		for ((product, params) in mapper.map(set)) {
			paramsStore.storage.paramsByProduct.put(product, AndroidPlatformBillingFlowParams(billingFlowParams = params))
		}
		return ProductDetailsLoaded
	}
}
