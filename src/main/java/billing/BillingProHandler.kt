/*
 * Lets package billing refer to app.billing3.ProVersionStore as BillingProHandler; both names
 * denote one type.
 */
package billing

typealias BillingProHandler = app.billing3.ProVersionStore
