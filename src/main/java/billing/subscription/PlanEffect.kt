/*
 * Defines the subscriptions screen's two effects as singleton objects.
 */
package billing.subscription

/** The subscriptions screen's effects, run by PlanEffectHandler. */
sealed class PlanEffect {
    /** Load the plans. */
    object ControllerCallback : PlanEffect()

    /** Leaving the screen: sync the owned subscriptions. */
    object NavigateBackEffect : PlanEffect()
}

/**
 * Shorter name for the same back effect object.
 */
typealias NavigateBackEffect = PlanEffect.NavigateBackEffect
