/*
 * Turns one plan list entry into its composable. A plan item becomes a selectable card, the
 * loading marker becomes a placeholder, the unavailable marker becomes the empty message, and any
 * other entry draws nothing.
 */
package subscription.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.ui.subscription.PlanCompactItem
import app.ui.subscription.LoadingNewPlan
import app.ui.subscription.UnavailableNewPlan
import items.ListItem
import by.dramelio.player.iptv.feature.billing.domain.model.ProductIdentifier
import loading.LoadingPlanItem

// Fixed width and height of a plan card.
internal val cardSize: DpSize = DpSize(128.dp, 140.dp)

@Composable
internal fun SubscriptionPlanContent(
    selectedProductId: ProductIdentifier?,
    subscriptionPlan: ListItem,
    onClick: (Int) -> Unit,
) {
    // A card is highlighted only when selectedProductId is non-null and equals the card's
    // productId, so with no choice made no card is highlighted.
    when (subscriptionPlan) {
        is PlanCompactItem -> SubscriptionPlanItem(
            item = subscriptionPlan,
            selected = selectedProductId != null && subscriptionPlan.domainMeta.productId == selectedProductId,
            onClick = onClick,
        )
        LoadingNewPlan -> LoadingPlanItem()
        UnavailableNewPlan -> EmptyPlans()
        else -> Unit
    }
}
