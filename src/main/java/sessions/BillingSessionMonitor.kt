/*
 * Makes BillingSessionMonitor a second name for app.billing4.PurchaseUpdatedListener inside the
 * sessions package.
 */
package sessions

typealias BillingSessionMonitor = app.billing4.PurchaseUpdatedListener
