package app.di

import app.auth.AuthUserStateHolder
import app.billing3.ActiveSubscriptionQuery
import billing.BillingProHandler
import app.billing.products.BillingProductRepository
import billing.BillingSessionManager
import billing.CachedFetcher
import app.billing3.ConfirmBuyProVersionUseCase
import app.billing3.ChatLocalSource
import app.billing3.BillingParamsStore
import app.billing3.PurchaseStateSource
import app.billing3.BillingDetailsSource
import app.billing3.ProductDetailsLoader
import app.billing3.PurchaseAcknowledger
import billing.PurchaseStarter
import app.billing3.SubscriptionPlanMapper
import app.billing3.SyncWorker
import billing.VerifyPurchaseUseCase
import client.BillingClient
import client.PurchasesUpdatedListener
import com.google.firebase.firestore.FirebaseFirestore
import config.ConfigRepository
import contexts.AndroidContext
import durations.TimeoutConfig
import launch.BillingFlowLauncher
import logging.EventLogger
import mapping.Mapper
import parameters.DefinitionParams
import billing.subscription.PlanEffectHandler
import billing.purchase.PurchaseEffectHandler
import billing.purchase.PurchaseReducer
import reducers.BillingDataSource
import app.billing.reducers.BillingReducer
import scopes.DefinitionScope
import sessions.BillingSessionMonitor
import stores.ConcurrentPropertyDescriptorCache
import stores.ObjectRepository
import stores.Store
import subscriptions.BillingProductMapRegistry
import subscriptions.BillingProductMapper
import subscriptions.BillingSessionFormatter
import subscriptions.BillingSubscriptionsMapper
import subscriptions.ChatEvents
import subscriptions.ServiceManager
import subscriptions.SubscriptionsConfigurator
import time.TimeUnits

// Dependency definitions; each one resolves its dependencies from the scope and builds one instance.
internal object ServiceFactory {

    /**
     * Every definition ignores DefinitionParams, and every get call passes null for both the
     * qualifier and the extra argument.
     */
    val DEFINITION_0: (DefinitionScope, DefinitionParams) -> PurchaseReducer = { scope: DefinitionScope, _: DefinitionParams ->
        PurchaseReducer(
        )
    }
    /**
     * Dependencies are fetched by class, and each must already be registered under exactly that
     * class or resolution fails.
     */
    val DEFINITION_1: (DefinitionScope, DefinitionParams) -> PurchaseEffectHandler = { scope: DefinitionScope, _: DefinitionParams ->
        val configRepository: ConfigRepository = scope.get(null, ConfigRepository::class, null)
        val chatApi: ConfirmBuyProVersionUseCase = scope.get(null, ConfirmBuyProVersionUseCase::class, null)
        val notificationService: BillingDetailsSource = scope.get(null, BillingDetailsSource::class, null)
        PurchaseEffectHandler(
            configRepository,
            chatApi,
            notificationService,
        )
    }
    /**
     * This and DEFINITION_5 both build BillingReducer and differ only in the constructor argument,
     * 0 here and 1 there. Keep each value with its own definition.
     */
    val DEFINITION_2: (DefinitionScope, DefinitionParams) -> BillingReducer = { scope: DefinitionScope, _: DefinitionParams ->
        BillingReducer(
            0,
        )
    }
    val DEFINITION_3: (DefinitionScope, DefinitionParams) -> BillingDataSource = { scope: DefinitionScope, _: DefinitionParams ->
        scope.get<BillingSessionManager>(null, BillingSessionManager::class, null)
        BillingDataSource(
        )
    }
    val DEFINITION_4: (DefinitionScope, DefinitionParams) -> PlanEffectHandler = { scope: DefinitionScope, _: DefinitionParams ->
        val subscriptionPlanMapper: SubscriptionPlanMapper = scope.get(null, SubscriptionPlanMapper::class, null)
        val productRepository: app.billing3.SubscriptionSyncer = scope.get(null, app.billing3.SubscriptionSyncer::class, null)
        PlanEffectHandler(
            subscriptionPlanMapper,
            productRepository,
        )
    }
    val DEFINITION_5: (DefinitionScope, DefinitionParams) -> BillingReducer = { scope: DefinitionScope, _: DefinitionParams ->
        BillingReducer(
            1,
        )
    }
    val DEFINITION_6: (DefinitionScope, DefinitionParams) -> Mapper = { scope: DefinitionScope, _: DefinitionParams ->
        Mapper(
        )
    }
    val DEFINITION_7: (DefinitionScope, DefinitionParams) -> BillingParamsStore = { scope: DefinitionScope, _: DefinitionParams ->
        val repository: ObjectRepository = scope.get(null, ObjectRepository::class, null)
        BillingParamsStore(
            repository,
        )
    }
    /**
     * DEFINITION_1 resolves BillingDetailsSource through this definition.
     */
    val DEFINITION_8: (DefinitionScope, DefinitionParams) -> BillingDetailsSource = { scope: DefinitionScope, _: DefinitionParams ->
        val repository: ObjectRepository = scope.get(null, ObjectRepository::class, null)
        BillingDetailsSource(
            repository,
        )
    }
    val DEFINITION_9: (DefinitionScope, DefinitionParams) -> ChatLocalSource = { scope: DefinitionScope, _: DefinitionParams ->
        val repository: ObjectRepository = scope.get(null, ObjectRepository::class, null)
        ChatLocalSource(
            repository,
        )
    }
    /**
     * The same cache type is also resolved by BillingSessionFormatter and BillingProHandler, and
     * DEFINITION_23 builds it with no arguments.
     */
    val DEFINITION_10: (DefinitionScope, DefinitionParams) -> SyncWorker = { scope: DefinitionScope, _: DefinitionParams ->
        val cache: ConcurrentPropertyDescriptorCache = scope.get(null, ConcurrentPropertyDescriptorCache::class, null)
        SyncWorker(
            cache,
        )
    }
    /**
     * BillingProHandler comes from DEFINITION_25. Building this repository therefore also pulls in
     * that handler's Firestore, auth, fetcher and cache dependencies.
     */
    val DEFINITION_11: (DefinitionScope, DefinitionParams) -> app.billing3.SubscriptionSyncer = { scope: DefinitionScope, _: DefinitionParams ->
        val detailsLoader: ProductDetailsLoader = scope.get(null, ProductDetailsLoader::class, null)
        val subscriptionQuery: ActiveSubscriptionQuery = scope.get(null, ActiveSubscriptionQuery::class, null)
        val proHandler: BillingProHandler = scope.get(null, BillingProHandler::class, null)
        app.billing3.SubscriptionSyncer(
            subscriptionQuery,
            detailsLoader,
            proHandler,
        )
    }
    val DEFINITION_12: (DefinitionScope, DefinitionParams) -> BillingFlowLauncher = { scope: DefinitionScope, _: DefinitionParams ->
        BillingFlowLauncher(
        )
    }
    /**
     * The context comes from the scope's Android context. Each call creates a fresh EventLogger(7)
     * rather than resolving one from the scope.
     */
    val DEFINITION_13: (DefinitionScope, DefinitionParams) -> BillingClient = { scope: DefinitionScope, _: DefinitionParams ->
        val context = AndroidContext.androidContext(scope)
        val listener: PurchasesUpdatedListener = scope.get(null, PurchasesUpdatedListener::class, null)
        val logger = EventLogger(7)
        BillingClient(
            logger,
            context,
            listener,
        )
    }
    /**
     * ChatEvents comes from DEFINITION_15. PurchaseAcknowledger and PurchaseStarter resolve it the
     * same way.
     */
    val DEFINITION_14: (DefinitionScope, DefinitionParams) -> BillingSessionMonitor = { scope: DefinitionScope, _: DefinitionParams ->
        val events: ChatEvents = scope.get(null, ChatEvents::class, null)
        BillingSessionMonitor(
            events,
        )
    }
    val DEFINITION_15: (DefinitionScope, DefinitionParams) -> ChatEvents = { scope: DefinitionScope, _: DefinitionParams ->
        ChatEvents(
        )
    }
    val DEFINITION_16: (DefinitionScope, DefinitionParams) -> BillingSubscriptionsMapper = { scope: DefinitionScope, _: DefinitionParams ->
        val firestore: FirebaseFirestore = scope.get(null, FirebaseFirestore::class, null)
        BillingSubscriptionsMapper(
            firestore,
        )
    }
    val DEFINITION_17: (DefinitionScope, DefinitionParams) -> SubscriptionsConfigurator = { scope: DefinitionScope, _: DefinitionParams ->
        SubscriptionsConfigurator(
        )
    }
    val DEFINITION_18: (DefinitionScope, DefinitionParams) -> BillingSessionFormatter = { scope: DefinitionScope, _: DefinitionParams ->
        val cache: ConcurrentPropertyDescriptorCache = scope.get(null, ConcurrentPropertyDescriptorCache::class, null)
        BillingSessionFormatter(
            cache,
        )
    }
    /**
     * The lookup keys are the concrete classes SubscriptionsConfigurator and
     * BillingSessionFormatter, while the variables are typed as BillingProductMapper. Both classes
     * must stay registered under those keys, and both must be BillingProductMapper subtypes or the
     * assignment fails.
     */
    val DEFINITION_19: (DefinitionScope, DefinitionParams) -> BillingProductMapRegistry = { scope: DefinitionScope, _: DefinitionParams ->
        val configuratorMapper: BillingProductMapper = scope.get(null, SubscriptionsConfigurator::class, null)
        val formatterMapper: BillingProductMapper = scope.get(null, BillingSessionFormatter::class, null)
        BillingProductMapRegistry(
            configuratorMapper,
            formatterMapper,
        )
    }
    val DEFINITION_20: (DefinitionScope, DefinitionParams) -> ServiceManager = { scope: DefinitionScope, _: DefinitionParams ->
        val billingClient: BillingClient = scope.get(null, BillingClient::class, null)
        ServiceManager(
            billingClient,
        )
    }
    val DEFINITION_21: (DefinitionScope, DefinitionParams) -> ObjectRepository = { scope: DefinitionScope, _: DefinitionParams ->
        ObjectRepository(
        )
    }
    val DEFINITION_22: (DefinitionScope, DefinitionParams) -> Store = { scope: DefinitionScope, _: DefinitionParams ->
        LinkedHashMap<Any?, Any?>()
        Store(
            0,
        )
    }
    val DEFINITION_23: (DefinitionScope, DefinitionParams) -> ConcurrentPropertyDescriptorCache = { scope: DefinitionScope, _: DefinitionParams ->
        ConcurrentPropertyDescriptorCache(
        )
    }
    /**
     * BillingClient is resolved through DEFINITION_13, which needs a PurchasesUpdatedListener in
     * the scope.
     */
    val DEFINITION_24: (DefinitionScope, DefinitionParams) -> VerifyPurchaseUseCase = { scope: DefinitionScope, _: DefinitionParams ->
        val authHolder: AuthUserStateHolder = scope.get(null, AuthUserStateHolder::class, null)
        val proHandler: BillingProHandler = scope.get(null, BillingProHandler::class, null)
        val billingClient: BillingClient = scope.get(null, BillingClient::class, null)
        VerifyPurchaseUseCase(
            authHolder,
            proHandler,
            billingClient,
        )
    }
    /**
     * The fetch order differs from the argument order. The constructor takes authHolder before
     * firestore, so keep the arguments matched by name.
     */
    val DEFINITION_25: (DefinitionScope, DefinitionParams) -> BillingProHandler = { scope: DefinitionScope, _: DefinitionParams ->
        val firestore: FirebaseFirestore = scope.get(null, FirebaseFirestore::class, null)
        val authHolder: AuthUserStateHolder = scope.get(null, AuthUserStateHolder::class, null)
        val cachedFetcher: CachedFetcher = scope.get(null, CachedFetcher::class, null)
        val cache: ConcurrentPropertyDescriptorCache = scope.get(null, ConcurrentPropertyDescriptorCache::class, null)
        BillingProHandler(
            authHolder,
            firestore,
            cachedFetcher,
            cache,
        )
    }
    val DEFINITION_26: (DefinitionScope, DefinitionParams) -> BillingSessionManager = { scope: DefinitionScope, _: DefinitionParams ->
        scope.get<BillingClient>(null, BillingClient::class, null)
        scope.get<BillingProHandler>(null, BillingProHandler::class, null)
        TimeoutConfig.toDuration(10, TimeUnits.SECONDS)
        BillingSessionManager(
        )
    }
    val DEFINITION_27: (DefinitionScope, DefinitionParams) -> PurchaseStateSource = { scope: DefinitionScope, _: DefinitionParams ->
        val events: ChatEvents = scope.get(null, ChatEvents::class, null)
        PurchaseStateSource(
            events,
        )
    }
    val DEFINITION_28: (DefinitionScope, DefinitionParams) -> PurchaseStarter = { scope: DefinitionScope, _: DefinitionParams ->
        val events: ChatEvents = scope.get(null, ChatEvents::class, null)
        PurchaseStarter(
            events,
        )
    }
    val DEFINITION_29: (DefinitionScope, DefinitionParams) -> CachedFetcher = { scope: DefinitionScope, _: DefinitionParams ->
        scope.get<FirebaseFirestore>(null, FirebaseFirestore::class, null)
        CachedFetcher(
        )
    }
}
