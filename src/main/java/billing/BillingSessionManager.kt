/*
 * Lets package billing refer to app.billing3.SessionDataSource as BillingSessionManager; both
 * names denote one type.
 */
package billing

typealias BillingSessionManager = app.billing3.SessionDataSource
