/*
 * Runs the subscriptions screen as a small store. Every message goes through dispatch: the reducer
 * navigator turns the current state and the message into a new state and a list of effects. The
 * new state is stored, and each effect is run by analytics, whose resulting message is dispatched
 * in turn. uiState follows state through mapper, and UI taps and the service's purchase states
 * enter only as messages.
 */
package app.ui.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.reducers.BillingReducer
import app.billing3.PurchaseStateSource
import app.state.StateResult
import app.state.AnyStateMapper
import billing.subscription.BillingMessage
import billing.subscription.DismissMessage
import billing.subscription.ExitMessage
import billing.subscription.IdleState
import billing.subscription.LoadingMessage
import billing.subscription.NoPlanMessage
import billing.subscription.PlanEffect
import billing.subscription.PlanEffectHandler
import billing.subscription.RefreshMessage
import billing.subscription.SelectedItems
import billing.subscription.SetSubscriptionPlan
import billing.subscription.SubscriptionScreenState
import by.dramelio.player.iptv.feature.billing.domain.model.ProductPurchaseState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The subscriptions screen: loads the plans at start, keeps the selected one, starts the purchase
 * of it, and syncs the owned subscriptions when the user leaves.
 */
internal class SubscriptionViewModel(
    service: PurchaseStateSource,
    private val analytics: PlanEffectHandler,
    private val navigator: BillingReducer,
    eventSender: AnyStateMapper,
) : ViewModel() {

    private val state = MutableStateFlow(SubscriptionScreenState(contentState = IdleState, action = null))

    /**
     * eventSender must map SubscriptionScreenState to SubscriptionViewState; type arguments are
     * erased, so a wrong mapper fails only when map runs.
     */
    @Suppress("UNCHECKED_CAST")
    private val mapper = eventSender as app.state.StateMapper2<SubscriptionScreenState, SubscriptionViewState>

    /**
     * Eager sharing plus the mapped initial value give uiState a value before any collector
     * arrives.
     */
    val uiState: StateFlow<SubscriptionViewState> =
        state.map { mapper.map(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, mapper.map(state.value))

    /**
     * This block runs after the properties above, which dispatch needs; moving it above them would
     * leave state unset.
     */
    init {
        run(PlanEffect.ControllerCallback)
        // A purchased product shows the loading action while it is acknowledged; a pending or
        // unknown one shows the error action.
        service.purchaseStates
            .onEach {
                dispatch(
                    when (it) {
                        is ProductPurchaseState.Purchased -> LoadingMessage
                        is ProductPurchaseState.PendingOrUnknown -> RefreshMessage
                    }
                )
            }
            .launchIn(viewModelScope)
    }

    /** A card reports its months count; the plan of that length becomes the selected one. */
    fun onPlanClick(monthsCount: Int) {
        // Clicks that come before the plans are loaded are ignored.
        val content = state.value.contentState as? SelectedItems ?: return
        // With plans of 1, 6 and 12 months, a click reporting 6 selects the 6-month plan. A count
        // with no match ignores the click, and a repeated count picks the first plan.
        val plan = content.items.firstOrNull { it.subscriptionFrequency.monthsCount == monthsCount } ?: return
        dispatch(SetSubscriptionPlan(plan.product.productId))
    }

    fun onBuyClick() = dispatch(NoPlanMessage)

    /** The buy flow was handed the pending subscription. */
    fun onPurchaseLaunched() = dispatch(DismissMessage)

    fun onExit() = dispatch(ExitMessage)

    private fun dispatch(message: BillingMessage) {
        val result = navigator(state.value, message) as StateResult
        state.value = result.state as SubscriptionScreenState
        // The state is stored before the effects launch, so the screen sees it first. Each effect
        // gets its own coroutine, so their messages may come back in any order.
        result.effects.forEach { run(it as PlanEffect) }
    }

    private fun run(effect: PlanEffect) {
        // These coroutines end when the view model is cleared, and after that no message follows.
        viewModelScope.launch { dispatch(analytics.process(effect)) }
    }
}
