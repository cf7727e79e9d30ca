/*
 * Purchase state; action holds LaunchBuyFlow or LoadingAction, error holds a failure, and null
 * means none.
 */
package billing.purchase

import by.dramelio.player.iptv.feature.billing.domain.model.Product
import config.ClientConfigs
import ui.ViewState

internal data class PurchaseState(
    val product: Product?,
    val action: ViewState?,
    val error: ClientConfigs?,
) {

    override fun toString(): String = "State(product=$product, action=$action, error=$error)"
}
