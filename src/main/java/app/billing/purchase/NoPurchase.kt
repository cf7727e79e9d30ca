package app.billing.purchase

import wg.PurchaseAction

/** Nothing to buy (NoOpAction). */
internal object NoPurchase : PurchaseAction()

internal typealias NoOpAction = NoPurchase
