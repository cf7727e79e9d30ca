/*
 * Turns the billing SubscriptionScreenState into a SubscriptionViewState in a single map call. The
 * content state chooses both lists: idle gives loading placeholders, failed gives one unavailable
 * row, and selected items give one PlanItem and one PlanCompactItem per plan, in the plans' order.
 * The selected item id picks the plan that sets purchaseAvailable and the selected identifier. The
 * screen action is split into a loading indicator and a buy request. Placeholder lists are built
 * once in the companion object and shared across calls.
 */
package app.ui.subscription

import app.billing.purchase.BuyAction
import app.billing.purchase.NoPurchase
import app.state.StateMapper2

import billing.subscription.ErrorStatus
import billing.subscription.FailedState
import billing.subscription.IdleState
import billing.subscription.LoadingStatus
import billing.subscription.SelectedItems
import billing.subscription.StartSubscription
import billing.subscription.SubscriptionScreenState

import by.dramelio.player.iptv.feature.billing.domain.model.SubscriptionFrequency
import by.dramelio.player.iptv.feature.billing.domain.model.SubscriptionPlan
import by.dramelio.player.iptv.resources.R

import java.math.RoundingMode

import items.ListItem

import purchase.BuyProductScreenState

internal class SubscriptionViewStateMapper :
    StateMapper2<SubscriptionScreenState, SubscriptionViewState> {
    override fun map(state: SubscriptionScreenState): SubscriptionViewState {
        // The when has no else branch, so any new content-state subtype must be mapped here and in
        // newPlans before the code compiles.
        val plans: List<ListItem> = when (val contentState = state.contentState) {
            IdleState -> loadingPlans
            FailedState -> unavailablePlans
            is SelectedItems -> contentState.items.map { plan ->
                val title = when (plan.subscriptionFrequency) {
                    SubscriptionFrequency.MONTH -> R.string.subscription__title_monthly
                    SubscriptionFrequency.YEAR -> R.string.subscription__title_yearly
                }

                val description = when (plan.subscriptionFrequency) {
                    SubscriptionFrequency.MONTH -> R.string.subscription__description_monthly
                    SubscriptionFrequency.YEAR -> R.string.subscription__description_yearly
                }

                val subscriptionFrequency = when (plan.subscriptionFrequency) {
                    SubscriptionFrequency.MONTH -> R.string.subscription__frequency_monthly
                    SubscriptionFrequency.YEAR -> R.string.subscription__frequency_yearly
                }

                PlanItem(
                    titleRes = title,
                    descriptionRes = description,
                    subscriptionFrequencyRes = subscriptionFrequency,
                    price = formatPrice(plan),
                    discount = plan.discount?.let { discount ->
                        "${discount.value}%"
                    },
                    domainMeta = ProductIdHolder(plan.product.productId),
                    enabled = !plan.isPurchased
                )
            }
        }

        // Null when content is not loaded or when no plan's product id equals selectedItemId; if
        // ids repeat, find returns the first match.
        val selectedPlan = (state.contentState as? SelectedItems)?.let { content ->
            content.items.find { it.product.productId == content.selectedItemId }
        }

        val newPlans: List<ListItem> = when (val contentState = state.contentState) {
            IdleState -> loadingNewPlans
            FailedState -> unavailableNewPlans
            is SelectedItems -> contentState.items.map { plan ->
                PlanCompactItem(
                    monthsCount = plan.subscriptionFrequency.monthsCount,
                    descriptionRes = when (plan.subscriptionFrequency) {
                        SubscriptionFrequency.MONTH -> R.string.subscription__description_monthly
                        SubscriptionFrequency.YEAR -> R.string.subscription__description_yearly
                    },
                    price = formatPrice(plan),
                    discount = plan.discount?.let { discount ->
                        "${discount.value}%"
                    },
                    domainMeta = ProductIdHolder(plan.product.productId),
                    enabled = !plan.isPurchased
                )
            }
        }

        val selectedProductId = selectedPlan?.product?.productId
        // True only when a selected plan exists and is not purchased; with no selection the
        // comparison with true gives false rather than null.
        val purchaseAvailable = selectedPlan?.isPurchased?.not() == true

        // Only LoadingStatus shows a loading action; an error or a started subscription clears it.
        val action = when (state.action) {
            null -> null
            ErrorStatus -> null
            LoadingStatus -> SubscriptionAction.Loading
            is StartSubscription -> null
        }

        // Only StartSubscription becomes a purchase request, carrying its product; no action, an
        // error and loading all map to NoPurchase.
        val buyProductScreenState: BuyProductScreenState =
            when (val action = state.action) {
                null -> NoPurchase
                ErrorStatus -> NoPurchase
                LoadingStatus -> NoPurchase
                is StartSubscription -> BuyAction(action.product)
            }

        return SubscriptionViewState(
            selectedProductIdentifier = selectedProductId,
            plans = plans,
            newPlans = newPlans,
            purchaseAvailable = purchaseAvailable,
            action = action,
            buyProductScreenState = buyProductScreenState
        )
    }

    /**
     * Rounds to two decimals with half-even rounding and appends the currency symbol with no
     * space: 4.995 gives 5.00 and 4.985 gives 4.98, so 9.999 with symbol "$" renders as "10.00$".
     */
    private fun formatPrice(plan: SubscriptionPlan): String =
        with(plan) {
            val roundedPrice = price.price.setScale(2, RoundingMode.HALF_EVEN)
            "$roundedPrice${currency.symbol}"
        }

    companion object {
        /**
         * Three loading rows stand in for the full plans while the content is idle.
         */
        private val loadingPlans = ArrayList<ListItem>(3).apply {
            repeat(3) {
                add(LoadingPlan)
            }
        }

        private val unavailablePlans = listOf<ListItem>(UnavailablePlan)

        /**
         * The compact list shows two loading rows instead of three while idle.
         */
        private val loadingNewPlans = ArrayList<ListItem>(2).apply {
            repeat(2) {
                add(LoadingNewPlan)
            }
        }

        /**
         * A failed load shows a single unavailable row in each list.
         */
        private val unavailableNewPlans = listOf<ListItem>(UnavailableNewPlan)
    }
}
