/*
 * Builds three billing objects for Koin by resolving each constructor argument with get() at
 * lookup time. settingsModule registers these lambdas as factories, so every lookup runs them
 * again.
 */
package app.di

import app.billing.products.BillingProductRepository
import app.billing.products.MapperPair
import app.billing.products.SubscriptionPlanLoader
import app.billing.ZeroPercent
import app.billing3.ActiveSubscriptionQuery
import app.billing3.BillingParamsStore
import app.billing3.ProductDetailsLoader
import app.billing3.SubscriptionPlanMapper
import app.billing.catalog.ProductCatalog
import app.billing.cache.Cache
import org.koin.core.definition.Definition

val subscriptionPlanMapperDefinition : Definition<SubscriptionPlanMapper> = { SubscriptionPlanMapper(get<SubscriptionPlanLoader>(), get<ProductCatalog>(), get<ZeroPercent>(), get<Cache>()) }
val productDetailsLoaderDefinition : Definition<ProductDetailsLoader> = { ProductDetailsLoader(get<ProductCatalog>(), get<BillingProductRepository>(), get<MapperPair>(), get<BillingParamsStore>()) }
/**
 * Cache is a single, so this shares one Cache with SubscriptionPlanMapper. ProductCatalog is a
 * factory, so each call builds a fresh one.
 */
val activeSubscriptionQueryDefinition : Definition<ActiveSubscriptionQuery> = { ActiveSubscriptionQuery(get<ec.c_2>(), get<ProductCatalog>(), get<Cache>()) }
