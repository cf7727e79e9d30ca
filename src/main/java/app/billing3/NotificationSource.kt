package app.billing3

import stores.ObjectRepository

/**
 * Looks up the stored billing flow params of a product (getBillingDetails).
 */
class NotificationSource(
    val products: ObjectRepository,
)
