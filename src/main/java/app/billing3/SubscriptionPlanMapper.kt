/*
 * Turns plans loaded from planSource into SubscriptionPlan values. A plan is dropped when its
 * product is not a subscription in the catalog, or when its frequency, price or currency does not
 * parse. A plan is marked purchased when its product has an entry in the active subscriptions
 * cache. Surviving plans keep their load order and come back as PlanLoadSuccess with one
 * highlighted product id.
 */
package app.billing3

import app.billing.cache.Cache
import app.billing.catalog.ProductCatalog
import app.billing.PlanLoadEmpty
import app.billing.PlanLoadSuccess
import app.billing.products.SubscriptionPlanLoader
import app.billing.ZeroPercent
import app.common.ConstraintRange
import by.dramelio.player.iptv.feature.billing.domain.model.Currency
import by.dramelio.player.iptv.feature.billing.domain.model.Percent
import by.dramelio.player.iptv.feature.billing.domain.model.Price
import by.dramelio.player.iptv.feature.billing.domain.model.ProductIdentifier
import by.dramelio.player.iptv.feature.billing.domain.model.ProductType
import by.dramelio.player.iptv.feature.billing.domain.model.SubscriptionFrequency
import by.dramelio.player.iptv.feature.billing.domain.model.SubscriptionPlan
import by.dramelio.player.iptv.feature.billing.domain.model.SubscriptionProduct
import java.math.BigDecimal
import java.util.Locale

class SubscriptionPlanMapper(
	val planSource: SubscriptionPlanLoader,
	val catalog: ProductCatalog,
	zeroPercent: ZeroPercent,
	val activeProductsStore: Cache,
) {

	suspend fun mapPlans(): app.billing.PlanLoadResult {
		val firebasePlans = planSource.loadPlans()
		var list: ArrayList<SubscriptionPlan>? = ArrayList()
		for (plan in firebasePlans) {
			var mapped: SubscriptionPlan? = null
			val productId = ProductIdentifier(plan.productId)
			// A product id missing from the catalog gives null, and the plan is dropped.
			val product = ConstraintRange.findProduct(catalog, productId, ProductType.SUBSCRIPTION) as SubscriptionProduct?
			if (product != null) {
				val isActive = activeProductsStore.activeSubscriptions.get(product) != null
				// Lowercasing with Locale.ROOT lets "Monthly" and "YEARLY" match as well; any
				// other value, such as "weekly", drops the plan.
				val frequencyName = plan.subscriptionFrequency.lowercase(Locale.ROOT)
				val frequency = when (frequencyName) {
					"monthly" -> SubscriptionFrequency.MONTH
					"yearly" -> SubscriptionFrequency.YEAR
					else -> null
				}
				if (frequency != null) {
					val rawPrice = plan.price
					var price = try {
						val message = "To domain price: $rawPrice"
						println(message)
						// Round-tripping through a double normalizes the text, e.g. "5" becomes
						// BigDecimal 5.0 and "4.50" becomes 4.5. Non-numeric text throws
						// NumberFormatException, which is caught, and the plan is dropped.
						val normalized = java.lang.Double.parseDouble(rawPrice).toString()
						Price(BigDecimal(normalized))
					} catch (e: NumberFormatException) {
						e.printStackTrace()
						null
					}
					if (price != null) {
						val currency = plan.currency
						val parsedCurrency = Currency.fromIso(currency)
						// A null from Currency.fromIso drops the plan.
						if (parsedCurrency != null) {
							val discount = plan.discount
							val percent = if (discount != null) {
								val discountPercent = Percent.valueOfOrNull(discount)
								// A discount survives only if it parses and its integer part
								// exceeds ZERO_PERCENT; otherwise the plan keeps no discount and
								// is still mapped.
								if (discountPercent != null && discountPercent.value.toInt() > ZeroPercent.ZERO_PERCENT) discountPercent else null
							} else null
							mapped = SubscriptionPlan(product = product, subscriptionFrequency = frequency, price = price, currency = parsedCurrency, discount = percent, isPurchased = isActive)
						}
					}
				}
			}
			if (mapped != null) list?.add(mapped)
		}
		// No surviving plans yields PlanLoadEmpty, never an empty list.
		if (list?.isEmpty() == true) list = null
		if (list == null) return PlanLoadEmpty
		// Prefer the yearly plan, otherwise the first one
		val plan = (list.firstOrNull { (it as SubscriptionPlan).subscriptionFrequency == SubscriptionFrequency.YEAR } ?: list.firstOrNull()) as SubscriptionPlan?
		val highlightedProductId = plan?.product?.productId
		return PlanLoadSuccess(highlightedPlanProductId = highlightedProductId, plans = list)
	}
}
