/*
 * Suspending block that, when run in a coroutine scope, starts a purchase on the view model for
 * the product carried by a BuyAction.
 */
package app.billing.purchase

import kotlinx.coroutines.CoroutineScope
import wg.PurchaseAction

internal class PurchaseProductCoroutine(
    private val action: PurchaseAction,
    private val purchaser: PurchaseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Any action other than BuyAction, including NoPurchase, does nothing.
        val current: PurchaseAction = action
        if (current is BuyAction) {
            purchaser.buy(current.product)
        } else if (current == NoPurchase) {
        }
    }
}
