/*
 * Makes ConcurrentPropertyDescriptorCache a second name for app.billing.cache.Cache in the stores
 * package.
 */
package stores

typealias ConcurrentPropertyDescriptorCache = app.billing.cache.Cache
