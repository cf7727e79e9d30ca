package app.fonts

/** The Koin qualifier of BillingReducer(0) and its effect handler. */
object FontRepository
