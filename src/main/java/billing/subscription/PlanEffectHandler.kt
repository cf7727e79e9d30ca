/*
 * Turns each plan effect into the billing message that follows it, calling the plan mapper or the
 * subscription syncer on the way. A callback maps plans and picks a reset or a list message, while
 * navigating back syncs subscriptions first.
 */
package billing.subscription

import app.billing.PlanLoadEmpty
import app.billing.PlanLoadSuccess
import app.billing3.SubscriptionPlanMapper
import app.billing3.SubscriptionSyncer
import app.state.EffectProcessor

class PlanEffectHandler(
    private val source: SubscriptionPlanMapper,
    private val sender: SubscriptionSyncer,
) : EffectProcessor<PlanEffect, BillingMessage> {
    override suspend fun process(effect: PlanEffect): BillingMessage {
        return when (effect) {
            PlanEffect.ControllerCallback -> {
                when (val result = source.mapPlans()) {
                    PlanLoadEmpty -> ResetMessage
                    is PlanLoadSuccess -> {
                        // A successful load with no plans gets the same reset message as an empty
                        // load.
                        if (result.plans.isEmpty()) {
                            ResetMessage
                        } else {
                            PlaylistMessage(result.highlightedPlanProductId, result.plans)
                        }
                    }
                }
            }

            PlanEffect.NavigateBackEffect -> {
                // The sync is awaited before RestoreMessage is returned.
                sender.syncSubscriptions()
                RestoreMessage
            }
        }
    }
}
