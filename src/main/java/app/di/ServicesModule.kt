/*
 * Binds the app's types to creation lambdas in Koin modules, mostly taken from ServiceFactory. A
 * factory entry runs its lambda on every lookup. A single entry builds one instance that the
 * container then reuses. ObjectRepository, Store, Cache, ProVersionStore, BillingEventChannels and
 * both ec bindings are shared this way, and everything else is rebuilt per request. Definitions
 * resolve their dependencies only when looked up, so every type a definition asks for must be
 * bound in some loaded module.
 */
package app.di

import app.billing.products.ActiveSubscriptionMapper
import app.billing.products.BillingEventChannels
import app.billing.products.BillingProductRepository
import app.billing.products.MapperPair
import app.billing.products.ProductDetailsMapper
import app.billing.products.SubscriptionPlanLoader
import app.billing.ZeroPercent
import app.billing3.ActiveSubscriptionQuery
import app.billing3.ConfirmBuyProVersionUseCase
import app.billing3.ChatLocalSource
import app.billing3.BillingParamsStore
import app.billing3.PurchaseStateSource
import app.billing3.BillingDetailsSource
import app.billing3.PurchaseErrorSource
import app.billing3.ProVersionStore
import app.billing3.ProductDetailsLoader
import app.billing3.SessionDataSource
import app.billing3.SubscriptionPlanMapper
import app.billing3.SyncWorker
import app.billing3.TimedFetcher
import app.fonts.FontRepository
import app.billing.catalog.ProductCatalog
import app.photo.PhotoProcessor
import app.stickers.StickerRepository
import app.billing.cache.Cache
import stores.ObjectRepository
import stores.Store
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin keys each definition by bound type plus qualifier. Each pair must therefore bind two
 * different types, or they would collide under the same named qualifier.
 */
internal val coreModule = module {
    // Two factories per qualifier type; their bound types come from the definitions
    factory(named<PhotoProcessor>(), ServiceFactory.photoActionDefinition)
    factory(named<PhotoProcessor>(), ServiceFactory.photoHandlerDefinition)
    factory(named<FontRepository>(), ServiceFactory.fontActionDefinition)
    factory(named<FontRepository>(), ServiceFactory.fontHandlerDefinition)
    factory(named<StickerRepository>(), ServiceFactory.stickerHandlerDefinition)
    factory(named<StickerRepository>(), ServiceFactory.stickerActionDefinition)
}

internal val sessionModule = module {
    // This is a factory, so each get<ProductCatalog>() builds a new instance and definitions never share a
    // ProductCatalog.
    factory<ProductCatalog>(definition = ServiceFactory.productCatalogDefinition)
}

internal val userModule = module {
    factory<BillingParamsStore>(definition = ServiceFactory.billingParamsStoreDefinition)
    factory<BillingDetailsSource>(definition = ServiceFactory.billingDetailsSourceDefinition)
    factory<ChatLocalSource>(definition = ServiceFactory.chatLocalSourceDefinition)
    factory<SyncWorker>(definition = ServiceFactory.syncWorkerDefinition)
    factory<app.billing3.SubscriptionSyncer>(definition = ServiceFactory.subscriptionSyncerDefinition)
}

internal val mediaModule = module {
    factory<ZeroPercent>(definition = ServiceFactory.zeroPercentDefinition)
}

internal val feedModule = module {
    // This is a single, so every get<ec.c_2>() receives the same instance, including the one in
    // ActiveSubscriptionQuery.
    single<ec.c_2>(definition = ServiceFactory.billingClientDefinition)
    single<ec.o_2>(definition = ServiceFactory.purchasesListenerDefinition)
}

internal val searchModule = module {
    // All resolvers share one BillingEventChannels, while the loaders, mappers and repository
    // listed after it are built anew per lookup.
    single<BillingEventChannels>(definition = ServiceFactory.billingEventChannelsDefinition)
    factory<SubscriptionPlanLoader>(definition = ServiceFactory.subscriptionPlanLoaderDefinition)
    factory<ActiveSubscriptionMapper>(definition = ServiceFactory.activeSubscriptionMapperDefinition)
    factory<ProductDetailsMapper>(definition = ServiceFactory.productDetailsMapperDefinition)
    // As a factory, each ProductDetailsLoader built through productDetailsLoaderDefinition
    // receives its own MapperPair.
    factory<MapperPair>(definition = ServiceFactory.mapperPairDefinition)
    factory<BillingProductRepository>(definition = ServiceFactory.billingProductRepositoryDefinition)
}

internal val profileModule = module {
    single<ObjectRepository>(definition = ServiceFactory.objectRepositoryDefinition)
    single<Store>(definition = ServiceFactory.storeDefinition)
    // SubscriptionPlanMapper and ActiveSubscriptionQuery both call get<Cache>(), so they see the
    // same cached state.
    single<Cache>(definition = ServiceFactory.cacheDefinition)
}

internal val settingsModule = module {
    factory<ConfirmBuyProVersionUseCase>(definition = ServiceFactory.confirmBuyProVersionUseCaseDefinition)
    // ProVersionStore is the one single in this module, so its state outlives the per-lookup use
    // case and sources around it.
    single<ProVersionStore>(definition = ServiceFactory.proVersionStoreDefinition)
    factory<SessionDataSource>(definition = ServiceFactory.sessionDataSourceDefinition)
    factory<PurchaseStateSource>(definition = ServiceFactory.purchaseStateSourceDefinition)
    factory<PurchaseErrorSource>(definition = ServiceFactory.purchaseErrorSourceDefinition)
    factory<TimedFetcher>(definition = ServiceFactory.timedFetcherDefinition)
    // These three come from top-level definitions rather than ServiceFactory. Their arguments are
    // bound in the search, session, media, profile, user and feed modules, so all six must be
    // loaded with this one.
    factory<SubscriptionPlanMapper>(definition = subscriptionPlanMapperDefinition)
    factory<ProductDetailsLoader>(definition = productDetailsLoaderDefinition)
    factory<ActiveSubscriptionQuery>(definition = activeSubscriptionQueryDefinition)
}
