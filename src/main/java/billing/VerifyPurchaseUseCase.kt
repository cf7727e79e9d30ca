/*
 * Lets package billing refer to app.billing3.PurchaseAcknowledger as VerifyPurchaseUseCase; both
 * names denote one type.
 */
package billing

typealias VerifyPurchaseUseCase = app.billing3.PurchaseAcknowledger
