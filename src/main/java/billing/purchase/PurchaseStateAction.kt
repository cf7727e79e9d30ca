/*
 * Declares the buy screen's action type and its idle value.
 */
package billing.purchase

/** The buy screen's pending action (ui.ViewState): none, or launching the buy flow. */
internal sealed class PurchaseStateAction

/** Nothing to launch (LoadingAction). */
internal object DefaultAction : PurchaseStateAction()

/**
 * LoadingAction is the same object as DefaultAction.
 */
internal typealias LoadingAction = DefaultAction
