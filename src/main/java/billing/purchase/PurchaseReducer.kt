/*
 * Maps each PurchaseMsg to a new PurchaseState plus any effects for PurchaseEffectHandler, whose
 * returned messages come back here. Only a confirmed Purchased state and a launch request queue
 * effects; every other branch copies one field and queues none.
 */
package billing.purchase

import by.dramelio.player.iptv.feature.billing.domain.model.ProductPurchaseState
import functions.BinaryAction
import reducer.noEffects
import reducer.withEffect
import reducer.withEffects
import app.state.StateResult

internal class PurchaseReducer : BinaryAction<PurchaseState, PurchaseMsg, StateResult> {

    override fun invoke(state: PurchaseState, msg: PurchaseMsg): StateResult = when (msg) {
        ClearActionMsg -> {
            state.copy(action = null).noEffects()
        }

        ClearErrorMsg -> {
            state.copy(error = null).noEffects()
        }

        Dispatcher -> {
            state.copy(action = LoadingAction).noEffects()
        }

        is ConfirmPurchaseMsg -> when (val purchaseState = msg.state) {
            is ProductPurchaseState.Purchased -> {
                // The state stays unchanged and only the effect is queued; the handler's reply
                // drives the next change.
                state.withEffect(PurchaseCompleted(purchaseState))
            }

            is ProductPurchaseState.PendingOrUnknown -> {
                // Pending or unknown purchases are not acknowledged and surface as
                // PendingPurchaseError.
                state.copy(error = PendingPurchaseError).noEffects()
            }
        }

        ACTION_BILLING_NAVIGATION_BACK_FROM_PURCHASE -> {
            state.copy(action = LoadingAction).noEffects()
        }

        is LaunchBuyProductMsg -> {
            // Both effects are queued with the state unchanged; the lookup's reply later sets
            // either the action or the error.
            withEffects(
                LaunchBuyProductEffect(msg.product),
                PurchaseStarted(msg.product),
                state = state,
            )
        }

        is ActionMsg -> {
            state.copy(action = msg.action).noEffects()
        }

        is ProductNotFound -> {
            state.copy(error = ProductUnavailableError).noEffects()
        }
    }
}
