package app.billing

import by.dramelio.player.iptv.feature.billing.domain.model.ProductIdentifier
import by.dramelio.player.iptv.feature.billing.domain.model.SubscriptionPlan

/** What loading the subscription plans gives (SubscriptionPlanMapper.mapPlans). */
sealed class PlanLoadResult

/** The plans that passed every check, and the one to preselect. */
data class PlanLoadSuccess(
    val highlightedPlanProductId: ProductIdentifier?,
    val plans: List<SubscriptionPlan>,
) : PlanLoadResult()

/** No plan passed the checks. */
object PlanLoadEmpty : PlanLoadResult()
