/*
 * Lets package billing refer to app.billing3.TimedFetcher as CachedFetcher; both names denote one
 * type.
 */
package billing

typealias CachedFetcher = app.billing3.TimedFetcher
