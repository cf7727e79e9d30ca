/*
 * Immutable screen state made by SubscriptionViewStateMapper. It holds two renderings of the same
 * plans, purchase availability taken from the selected plan, an optional loading action and the
 * buy-product state.
 */
package app.ui.subscription

import by.dramelio.player.iptv.feature.billing.domain.model.ProductIdentifier

import items.ListItem

import purchase.BuyProductScreenState

internal data class SubscriptionViewState(
    val selectedProductIdentifier: ProductIdentifier?,
    val plans: List<ListItem>,
    val newPlans: List<ListItem>,
    val purchaseAvailable: Boolean,
    val action: SubscriptionAction?,
    val buyProductScreenState: BuyProductScreenState
)
