package billing.subscription

import by.dramelio.player.iptv.feature.billing.domain.model.ProductIdentifier
import presentation.ViewState

data class SelectedItems(
    val selectedItemId: ProductIdentifier?,
    val items: List<Any>,
) : ViewState() {
    /**
     * Printed under the label Data rather than the class name.
     */
    override fun toString(): String {
        return "Data(selectedItemId=$selectedItemId, items=$items)"
    }
}
