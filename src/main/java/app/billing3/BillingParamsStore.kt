package app.billing3

import stores.ObjectRepository

/**
 * Where ProductDetailsLoader stores the billing flow params it builds.
 */
class BillingParamsStore(
    val storage: ObjectRepository,
)
