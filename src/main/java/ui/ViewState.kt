/*
 * Makes ViewState an internal name for billing.purchase.PurchaseStateAction in the ui package.
 */
package ui

internal typealias ViewState = billing.purchase.PurchaseStateAction
