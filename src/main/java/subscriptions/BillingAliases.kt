/*
 * Gives seven app.billing.products types local names in the subscriptions package. Each alias is
 * the same type as its target, so code may mix the two names freely.
 */
package subscriptions

typealias ChatEvents = app.billing.products.BillingEventChannels
typealias BillingProductMapRegistry = app.billing.products.MapperPair
typealias BillingProductMapper = app.billing.products.ProductMapper
typealias BillingSessionFormatter = app.billing.products.ActiveSubscriptionMapper
typealias SubscriptionsConfigurator = app.billing.products.ProductDetailsMapper
typealias BillingSubscriptionsMapper = app.billing.products.SubscriptionPlanLoader
typealias ServiceManager = app.billing.products.BillingProductRepository
