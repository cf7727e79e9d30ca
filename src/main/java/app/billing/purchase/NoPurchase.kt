package app.billing.purchase

import wg.PurchaseAction

/** Nothing to buy. */
internal object NoPurchase : PurchaseAction()
