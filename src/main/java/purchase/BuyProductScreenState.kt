/*
 * Names the purchase action type as the state of the buy screen.
 */
package purchase

typealias BuyProductScreenState = wg.PurchaseAction
