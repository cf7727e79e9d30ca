package app.billing3

import stores.ObjectRepository

/**
 * Looks up the stored billing flow params of a product (getBillingDetails).
 */
class BillingDetailsSource(
    val products: ObjectRepository,
)
