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
import app.mapping.Mapper
import app.photo.PhotoProcessor
import app.stickers.StickerRepository
import app.billing.cache.Cache
import stores.ObjectRepository
import stores.Store
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val coreModule = module {
    // Two factories per qualifier type; their bound types come from the definitions
    factory(named<PhotoProcessor>(), ServiceFactory.DEFINITION_0)
    factory(named<PhotoProcessor>(), ServiceFactory.DEFINITION_1)
    factory(named<FontRepository>(), ServiceFactory.DEFINITION_2)
    factory(named<FontRepository>(), ServiceFactory.DEFINITION_3)
    factory(named<StickerRepository>(), ServiceFactory.DEFINITION_4)
    factory(named<StickerRepository>(), ServiceFactory.DEFINITION_5)
}

internal val sessionModule = module {
    // This is a factory, so each get<Mapper>() builds a new instance and definitions never share a
    // Mapper.
    factory<Mapper>(definition = ServiceFactory.DEFINITION_6)
}

internal val userModule = module {
    factory<BillingParamsStore>(definition = ServiceFactory.DEFINITION_7)
    factory<BillingDetailsSource>(definition = ServiceFactory.DEFINITION_8)
    factory<ChatLocalSource>(definition = ServiceFactory.DEFINITION_9)
    factory<SyncWorker>(definition = ServiceFactory.DEFINITION_10)
    factory<app.billing3.SubscriptionSyncer>(definition = ServiceFactory.DEFINITION_11)
}

internal val mediaModule = module {
    factory<ZeroPercent>(definition = ServiceFactory.DEFINITION_12)
}

internal val feedModule = module {
    // These are singles, so ActiveSubscriptionQuery and every other consumer receive the same
    // ec.c_2 instance.
    single<ec.c_2>(definition = ServiceFactory.DEFINITION_13)
    single<ec.o_2>(definition = ServiceFactory.DEFINITION_14)
}

internal val searchModule = module {
    // This is a single so every consumer shares one BillingEventChannels instance. As a factory,
    // each get would return separate channels.
    single<BillingEventChannels>(definition = ServiceFactory.DEFINITION_15)
    factory<SubscriptionPlanLoader>(definition = ServiceFactory.DEFINITION_16)
    factory<ActiveSubscriptionMapper>(definition = ServiceFactory.DEFINITION_18)
    factory<ProductDetailsMapper>(definition = ServiceFactory.DEFINITION_17)
    factory<MapperPair>(definition = ServiceFactory.DEFINITION_19)
    factory<BillingProductRepository>(definition = ServiceFactory.DEFINITION_20)
}

internal val profileModule = module {
    // Each store is created once per Koin container and shared by every definition that gets it,
    // for example Cache in the plan mapper and the subscription query.
    single<ObjectRepository>(definition = ServiceFactory.DEFINITION_21)
    single<Store>(definition = ServiceFactory.DEFINITION_22)
    single<Cache>(definition = ServiceFactory.DEFINITION_23)
}

internal val settingsModule = module {
    factory<ConfirmBuyProVersionUseCase>(definition = ServiceFactory.DEFINITION_24)
    // Unlike its neighbours this is a single, so every get returns the same ProVersionStore.
    single<ProVersionStore>(definition = ServiceFactory.DEFINITION_25)
    factory<SessionDataSource>(definition = ServiceFactory.DEFINITION_26)
    factory<PurchaseStateSource>(definition = ServiceFactory.DEFINITION_27)
    factory<PurchaseErrorSource>(definition = ServiceFactory.DEFINITION_28)
    factory<TimedFetcher>(definition = ServiceFactory.DEFINITION_29)
    // These three use top-level definitions rather than ServiceFactory. They resolve types from
    // the search, session, media, profile, feed and user modules, so all of those must be loaded
    // or resolution fails when get runs.
    factory<SubscriptionPlanMapper>(definition = subscriptionPlanMapperDefinition)
    factory<ProductDetailsLoader>(definition = productDetailsLoaderDefinition)
    factory<ActiveSubscriptionQuery>(definition = activeSubscriptionQueryDefinition)
}
