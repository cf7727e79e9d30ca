/*
 * Makes ProVersionStore another name for app.billing3.ProVersionStore in the wg package.
 */
package wg

typealias ProVersionStore = app.billing3.ProVersionStore
