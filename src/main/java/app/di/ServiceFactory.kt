/*
 * Supplies Koin definition lambdas for billing, purchase and subscription objects; each one takes
 * a Scope, fetches its dependencies by class with scope.get and returns a newly built object.
 * Definitions depend on each other only through the scope, so every class a lambda asks for must
 * be resolvable there, and one resolution can set off a chain. For example, VerifyPurchaseUseCase
 * needs BillingProHandler, which proVersionStoreDefinition builds from Firestore, auth state, a
 * fetcher and a cache. The order of get calls inside a lambda does not always match the
 * constructor's parameter order, so argument positions must be checked against the constructor
 * call rather than the lookups.
 */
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
import org.koin.core.parameter.ParametersHolder
import billing.subscription.PlanEffectHandler
import billing.purchase.PurchaseEffectHandler
import billing.purchase.PurchaseReducer
import reducers.BillingDataSource
import app.billing.reducers.BillingReducer
import org.koin.core.scope.Scope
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
import kotlin.time.DurationUnit

// Dependency definitions; each one resolves its dependencies from the scope and builds one instance.
internal object ServiceFactory {

    /**
     * Every definition ignores ParametersHolder, and every get call passes null for both the
     * qualifier and the extra argument.
     */
    val photoActionDefinition: (Scope, ParametersHolder) -> PurchaseReducer = { scope: Scope, _: ParametersHolder ->
        PurchaseReducer(
        )
    }
    /**
     * Passes the three dependencies in the order they are resolved: the config repository, then
     * ConfirmBuyProVersionUseCase, then BillingDetailsSource.
     */
    val photoHandlerDefinition: (Scope, ParametersHolder) -> PurchaseEffectHandler = { scope: Scope, _: ParametersHolder ->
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
     * This and stickerActionDefinition both build BillingReducer and differ only in the constructor argument,
     * 0 here and 1 there. Keep each value with its own definition.
     */
    val fontActionDefinition: (Scope, ParametersHolder) -> BillingReducer = { scope: Scope, _: ParametersHolder ->
        BillingReducer(
            0,
        )
    }
    val fontHandlerDefinition: (Scope, ParametersHolder) -> BillingDataSource = { scope: Scope, _: ParametersHolder ->
        scope.get<BillingSessionManager>(null, BillingSessionManager::class, null)
        BillingDataSource(
        )
    }
    /**
     * PlanEffectHandler takes the plan mapper first and the SubscriptionSyncer second, so building
     * it also needs everything SubscriptionSyncer needs to be resolvable.
     */
    val stickerHandlerDefinition: (Scope, ParametersHolder) -> PlanEffectHandler = { scope: Scope, _: ParametersHolder ->
        val subscriptionPlanMapper: SubscriptionPlanMapper = scope.get(null, SubscriptionPlanMapper::class, null)
        val productRepository: app.billing3.SubscriptionSyncer = scope.get(null, app.billing3.SubscriptionSyncer::class, null)
        PlanEffectHandler(
            subscriptionPlanMapper,
            productRepository,
        )
    }
    val stickerActionDefinition: (Scope, ParametersHolder) -> BillingReducer = { scope: Scope, _: ParametersHolder ->
        BillingReducer(
            1,
        )
    }
    val productCatalogDefinition: (Scope, ParametersHolder) -> Mapper = { scope: Scope, _: ParametersHolder ->
        Mapper(
        )
    }
    /**
     * BillingParamsStore, BillingDetailsSource and ChatLocalSource are each built around an
     * ObjectRepository taken from the scope; whether they share one instance depends on how
     * ObjectRepository is registered.
     */
    val billingParamsStoreDefinition: (Scope, ParametersHolder) -> BillingParamsStore = { scope: Scope, _: ParametersHolder ->
        val repository: ObjectRepository = scope.get(null, ObjectRepository::class, null)
        BillingParamsStore(
            repository,
        )
    }
    /**
     * photoHandlerDefinition resolves BillingDetailsSource through this definition.
     */
    val billingDetailsSourceDefinition: (Scope, ParametersHolder) -> BillingDetailsSource = { scope: Scope, _: ParametersHolder ->
        val repository: ObjectRepository = scope.get(null, ObjectRepository::class, null)
        BillingDetailsSource(
            repository,
        )
    }
    val chatLocalSourceDefinition: (Scope, ParametersHolder) -> ChatLocalSource = { scope: Scope, _: ParametersHolder ->
        val repository: ObjectRepository = scope.get(null, ObjectRepository::class, null)
        ChatLocalSource(
            repository,
        )
    }
    /**
     * The same cache type is also resolved by BillingSessionFormatter and BillingProHandler, and
     * cacheDefinition builds it with no arguments.
     */
    val syncWorkerDefinition: (Scope, ParametersHolder) -> SyncWorker = { scope: Scope, _: ParametersHolder ->
        val cache: ConcurrentPropertyDescriptorCache = scope.get(null, ConcurrentPropertyDescriptorCache::class, null)
        SyncWorker(
            cache,
        )
    }
    /**
     * BillingProHandler comes from proVersionStoreDefinition. Building this repository therefore also pulls in
     * that handler's Firestore, auth, fetcher and cache dependencies.
     */
    val subscriptionSyncerDefinition: (Scope, ParametersHolder) -> app.billing3.SubscriptionSyncer = { scope: Scope, _: ParametersHolder ->
        val detailsLoader: ProductDetailsLoader = scope.get(null, ProductDetailsLoader::class, null)
        val subscriptionQuery: ActiveSubscriptionQuery = scope.get(null, ActiveSubscriptionQuery::class, null)
        val proHandler: BillingProHandler = scope.get(null, BillingProHandler::class, null)
        app.billing3.SubscriptionSyncer(
            subscriptionQuery,
            detailsLoader,
            proHandler,
        )
    }
    /**
     * Built with no arguments, and nothing is resolved from the scope.
     */
    val zeroPercentDefinition: (Scope, ParametersHolder) -> BillingFlowLauncher = { scope: Scope, _: ParametersHolder ->
        BillingFlowLauncher(
        )
    }
    /**
     * A new EventLogger with the argument 7 is built on each call instead of being taken from the
     * scope. The constructor takes the logger, the context and the listener in that order, which
     * differs from the order of the lookups.
     */
    val billingClientDefinition: (Scope, ParametersHolder) -> BillingClient = { scope: Scope, _: ParametersHolder ->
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
     * ChatEvents comes from billingEventChannelsDefinition. PurchaseAcknowledger and PurchaseStarter resolve it the
     * same way.
     */
    val purchasesListenerDefinition: (Scope, ParametersHolder) -> BillingSessionMonitor = { scope: Scope, _: ParametersHolder ->
        val events: ChatEvents = scope.get(null, ChatEvents::class, null)
        BillingSessionMonitor(
            events,
        )
    }
    /**
     * BillingSessionMonitor, PurchaseStateSource and PurchaseStarter each ask the scope for
     * ChatEvents, so they only see one shared object if ChatEvents is registered as a single
     * instance.
     */
    val billingEventChannelsDefinition: (Scope, ParametersHolder) -> ChatEvents = { scope: Scope, _: ParametersHolder ->
        ChatEvents(
        )
    }
    /**
     * Needs only FirebaseFirestore, looked up by that exact class.
     */
    val subscriptionPlanLoaderDefinition: (Scope, ParametersHolder) -> BillingSubscriptionsMapper = { scope: Scope, _: ParametersHolder ->
        val firestore: FirebaseFirestore = scope.get(null, FirebaseFirestore::class, null)
        BillingSubscriptionsMapper(
            firestore,
        )
    }
    val productDetailsMapperDefinition: (Scope, ParametersHolder) -> SubscriptionsConfigurator = { scope: Scope, _: ParametersHolder ->
        SubscriptionsConfigurator(
        )
    }
    /**
     * Uses the same ConcurrentPropertyDescriptorCache lookup as syncWorkerDefinition and
     * proVersionStoreDefinition.
     */
    val activeSubscriptionMapperDefinition: (Scope, ParametersHolder) -> BillingSessionFormatter = { scope: Scope, _: ParametersHolder ->
        val cache: ConcurrentPropertyDescriptorCache = scope.get(null, ConcurrentPropertyDescriptorCache::class, null)
        BillingSessionFormatter(
            cache,
        )
    }
    /**
     * Both lookups use the concrete classes SubscriptionsConfigurator and BillingSessionFormatter,
     * and each result is typed as BillingProductMapper; the configurator is passed first and the
     * formatter second.
     */
    val mapperPairDefinition: (Scope, ParametersHolder) -> BillingProductMapRegistry = { scope: Scope, _: ParametersHolder ->
        val configuratorMapper: BillingProductMapper = scope.get(null, SubscriptionsConfigurator::class, null)
        val formatterMapper: BillingProductMapper = scope.get(null, BillingSessionFormatter::class, null)
        BillingProductMapRegistry(
            configuratorMapper,
            formatterMapper,
        )
    }
    /**
     * Resolving ServiceManager also requires a BillingClient, and building the BillingClient
     * requires a PurchasesUpdatedListener in the scope.
     */
    val billingProductRepositoryDefinition: (Scope, ParametersHolder) -> ServiceManager = { scope: Scope, _: ParametersHolder ->
        val billingClient: BillingClient = scope.get(null, BillingClient::class, null)
        ServiceManager(
            billingClient,
        )
    }
    val objectRepositoryDefinition: (Scope, ParametersHolder) -> ObjectRepository = { scope: Scope, _: ParametersHolder ->
        ObjectRepository(
        )
    }
    val storeDefinition: (Scope, ParametersHolder) -> Store = { scope: Scope, _: ParametersHolder ->
        LinkedHashMap<Any?, Any?>()
        Store(
            0,
        )
    }
    val cacheDefinition: (Scope, ParametersHolder) -> ConcurrentPropertyDescriptorCache = { scope: Scope, _: ParametersHolder ->
        ConcurrentPropertyDescriptorCache(
        )
    }
    /**
     * BillingClient is resolved through billingClientDefinition, which needs a PurchasesUpdatedListener in
     * the scope.
     */
    val confirmBuyProVersionUseCaseDefinition: (Scope, ParametersHolder) -> VerifyPurchaseUseCase = { scope: Scope, _: ParametersHolder ->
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
     * Firestore is resolved first but passed second; the constructor takes auth holder, Firestore,
     * fetcher and cache in that order, so keep the positions aligned if any parameter changes.
     */
    val proVersionStoreDefinition: (Scope, ParametersHolder) -> BillingProHandler = { scope: Scope, _: ParametersHolder ->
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
    val sessionDataSourceDefinition: (Scope, ParametersHolder) -> BillingSessionManager = { scope: Scope, _: ParametersHolder ->
        scope.get<BillingClient>(null, BillingClient::class, null)
        scope.get<BillingProHandler>(null, BillingProHandler::class, null)
        TimeoutConfig.toDuration(10, DurationUnit.SECONDS)
        BillingSessionManager(
        )
    }
    /**
     * PurchaseStateSource here and PurchaseStarter below each take only ChatEvents.
     */
    val purchaseStateSourceDefinition: (Scope, ParametersHolder) -> PurchaseStateSource = { scope: Scope, _: ParametersHolder ->
        val events: ChatEvents = scope.get(null, ChatEvents::class, null)
        PurchaseStateSource(
            events,
        )
    }
    val purchaseErrorSourceDefinition: (Scope, ParametersHolder) -> PurchaseStarter = { scope: Scope, _: ParametersHolder ->
        val events: ChatEvents = scope.get(null, ChatEvents::class, null)
        PurchaseStarter(
            events,
        )
    }
    val timedFetcherDefinition: (Scope, ParametersHolder) -> CachedFetcher = { scope: Scope, _: ParametersHolder ->
        scope.get<FirebaseFirestore>(null, FirebaseFirestore::class, null)
        CachedFetcher(
        )
    }
}
