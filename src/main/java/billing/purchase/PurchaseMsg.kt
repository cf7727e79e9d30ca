package billing.purchase

import ui.ViewState

/** A message to PurchaseReducer. */
internal sealed class PurchaseMsg

/** The launched action was handled. */
internal object ClearActionMsg : PurchaseMsg()

/** The error was shown. */
internal object ClearErrorMsg : PurchaseMsg()

/** A purchase is being processed. */
internal object Dispatcher : PurchaseMsg()

/** The purchase was acknowledged (or failed to be): the buy flow is done. */
internal object ACTION_BILLING_NAVIGATION_BACK_FROM_PURCHASE : PurchaseMsg()

/** An action for the screen, e.g. launching the buy flow. */
internal data class ActionMsg(val action: ViewState) : PurchaseMsg()

/** The product has no billing flow params. */
internal class ProductNotFound : PurchaseMsg()
