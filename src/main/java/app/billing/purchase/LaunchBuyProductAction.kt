/*
 * View action that asks the screen to start the billing flow with the given params.
 */
package app.billing.purchase

import ec.BillingFlowParams
import x7.ViewAction

internal data class LaunchBuyProductAction(val billingFlowParams: BillingFlowParams) :
    ViewAction() {
    override fun toString(): String {
        return "LaunchBuyProductScreen(billingFlowParams=" + this.billingFlowParams + ")"
    }
}
