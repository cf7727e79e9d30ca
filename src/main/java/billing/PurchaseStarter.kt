/*
 * Lets package billing refer to app.billing3.PurchaseErrorSource as PurchaseStarter; both names
 * denote one type.
 */
package billing

typealias PurchaseStarter = app.billing3.PurchaseErrorSource
