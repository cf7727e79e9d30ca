/*
 * Lets package billing use the name NoProductExists for the type of the same name in app.billing3.
 */
package billing

typealias NoProductExists = app.billing3.NoProductExists
