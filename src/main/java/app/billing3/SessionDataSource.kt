package app.billing3

/**
 * Bound in Koin (BillingSessionManager) after the billing client, ProVersionStore and a 10 s
 * timeout are resolved, none of which it is handed; BillingDataSource's definition gets it
 * and drops it.
 */
class SessionDataSource
