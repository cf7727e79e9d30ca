/*
 * View state holding the subscription plans and a selected product id that may be null.
 */
package billing.subscription

import by.dramelio.player.iptv.feature.billing.domain.model.ProductIdentifier
import by.dramelio.player.iptv.feature.billing.domain.model.SubscriptionPlan
import presentation.ViewState

data class SelectedItems(
    val selectedItemId: ProductIdentifier?,
    val items: List<SubscriptionPlan>,
) : ViewState() {
    /**
     * The text starts with Data, not the class name.
     */
    override fun toString(): String {
        return "Data(selectedItemId=$selectedItemId, items=$items)"
    }
}
