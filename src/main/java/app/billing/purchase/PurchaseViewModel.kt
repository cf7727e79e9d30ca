/*
 * Runs the purchase screen as a reducer loop. Every input becomes a PurchaseMsg, and dispatch
 * passes it with the current PurchaseState to the reducer, keeps the new state and launches each
 * returned effect. Any message an effect yields re-enters dispatch. Inputs come from buy and from
 * the two billing event streams, and the screen observes the mapped state.
 */
package app.billing.purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing3.PurchaseStateSource
import app.billing3.PurchaseErrorSource
import app.state.AnyStateMapper
import billing.purchase.ClearActionMsg
import billing.purchase.ConfirmPurchaseMsg
import billing.purchase.LaunchBuyProductMsg
import billing.purchase.PurchaseEffect
import billing.purchase.PurchaseEffectHandler
import billing.purchase.PurchaseMsg
import billing.purchase.PurchaseReducer
import billing.purchase.PurchaseState
import by.dramelio.player.iptv.feature.billing.domain.model.Product
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The buy flow: [buy] looks up the product's billing flow params,
 * purchase results are acknowledged, and the screen reads [uiState].
 */
internal class PurchaseViewModel(
    purchaseStateSource: PurchaseStateSource,
    purchaseErrorSource: PurchaseErrorSource,
    private val dispatcher: PurchaseReducer,
    private val analytics: PurchaseEffectHandler,
    stateMapper: AnyStateMapper,
) : ViewModel() {

    /**
     * Starts with no product, no action and no error; only the reducer sets later values.
     */
    private val state = MutableStateFlow(PurchaseState(product = null, action = null, error = null))

    @Suppress("UNCHECKED_CAST")
    private val mapper = stateMapper as app.state.StateMapper2<PurchaseState, BuyProductViewState>

    /**
     * Eager sharing starts mapping at once, and the initial value is mapped from the starting
     * state, so uiState has a value before anything collects it.
     */
    val uiState: StateFlow<BuyProductViewState> =
        state.map { mapper.map(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, mapper.map(state.value))

    init {
        // Each product state a purchase flow reports is confirmed; a flow that ended with an error
        // leaves nothing to launch.
        purchaseStateSource.purchaseStates
            .onEach { dispatch(ConfirmPurchaseMsg(it)) }
            .launchIn(viewModelScope)
        purchaseErrorSource.purchaseErrors
            .onEach { dispatch(ClearActionMsg) }
            .launchIn(viewModelScope)
    }

    fun buy(product: Product) {
        dispatch(LaunchBuyProductMsg(product))
    }

    /** Runs the reducer, keeps its state, and runs each effect, feeding back its message. */
    fun dispatch(msg: PurchaseMsg) {
        // The state is read and then written without a lock, so dispatch calls must not overlap;
        // the init collectors and the effect coroutines all run in viewModelScope.
        val result = dispatcher(state.value, msg)
        state.value = result.state as PurchaseState
        result.effects.forEach { effect ->
            viewModelScope.launch {
                // A null answer from the handler ends the chain; otherwise its message is
                // dispatched from inside this coroutine.
                analytics.process(effect as PurchaseEffect)?.let(::dispatch)
            }
        }
    }
}
