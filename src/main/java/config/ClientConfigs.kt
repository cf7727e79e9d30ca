/*
 * Internal alias, visible in this module only, for PurchaseError.
 */
package config

internal typealias ClientConfigs = billing.purchase.PurchaseError
