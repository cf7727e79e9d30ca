/*
 * Makes ProVersionStore another name for app.billing3.ProVersionStore in the store package.
 */
package store

typealias ProVersionStore = app.billing3.ProVersionStore
