/*
 * Gives GetBillingDetailsResult a second name, used as the supertype of ProductExists.
 */
package app.common

typealias ConstraintRange = app.billing3.GetBillingDetailsResult
