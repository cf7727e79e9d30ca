package reducers

/**
 * The effect handler bound with BillingReducer(0) (qualifier FontRepository). That reducer mode
 * always throws, so no effect ever reaches it; nothing calls it.
 */
class BillingDataSource
