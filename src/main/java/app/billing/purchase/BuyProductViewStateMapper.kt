/*
 * Turns a purchase state into the buy screen's view state, mapping its action and its error
 * separately. DefaultAction becomes DefaultViewAction, and a LaunchBuyFlow becomes a
 * LaunchBuyProductAction that holds the platform billing flow params. Each known error becomes an
 * error dialog with its own message resource.
 */
package app.billing.purchase

import by.dramelio.player.iptv.feature.billing.domain.model.AndroidPlatformBillingFlowParams
import by.dramelio.player.iptv.feature.billing.domain.model.PlatformBillingFlowParams
import by.dramelio.player.iptv.resources.R
import app.state.StateMapper2
import app.ui.avatar.ErrorDialogContent
import billing.purchase.DefaultAction
import billing.purchase.LaunchBuyFlow
import billing.purchase.PurchaseNotAvailable
import billing.purchase.PurchaseState
import billing.purchase.PurchaseStillInProgress

internal class BuyProductViewStateMapper : StateMapper2<PurchaseState, BuyProductViewState> {
    override fun map(state: PurchaseState): BuyProductViewState {
        return BuyProductViewState(
            when (val action = state.action) {
                DefaultAction -> DefaultViewAction
                is LaunchBuyFlow -> {
                    val platformParams: PlatformBillingFlowParams? = action.platformBillingFlowParams
                    val androidPlatformParams =
                        platformParams as AndroidPlatformBillingFlowParams
                    LaunchBuyProductAction(
                        billingFlowParams = androidPlatformParams.billingFlowParams
                    )
                }

                null -> null
            },
            when (state.error) {
                PurchaseStillInProgress -> ErrorDialogContent(messageRes = R.string.error__purchase_still_in_progress)
                PurchaseNotAvailable -> ErrorDialogContent(messageRes = R.string.error__purchase_not_available)
                // With no error there is no dialog, so the screen shows none.
                null -> null
            }
        )
    }
}
