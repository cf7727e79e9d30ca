package billing.purchase

/** An effect of PurchaseReducer, run by PurchaseEffectHandler. */
internal sealed class PurchaseEffect
