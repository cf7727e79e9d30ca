/*
 * View action built by the effect handler when the catalog finds the product; the reducer stores
 * it as the state's pending action.
 */
package billing.purchase

import by.dramelio.player.iptv.feature.billing.domain.model.PlatformBillingFlowParams
import by.dramelio.player.iptv.feature.billing.domain.model.Product
import ui.ViewState

internal data class LaunchBuyFlow(
    val product: Product,
    val platformBillingFlowParams: PlatformBillingFlowParams,
) : ViewState() {

    override fun toString(): String =
        "LaunchBuyProduct(product=$product, platformBillingFlowParams=$platformBillingFlowParams)"
}
