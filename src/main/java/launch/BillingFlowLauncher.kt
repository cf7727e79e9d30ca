/*
 * Alias in this package for ZeroPercent; it adds no new type.
 */
package launch

typealias BillingFlowLauncher = app.billing.ZeroPercent
