/*
 * Groups Koin registrations into module-body lambdas, each meant to be applied to a Koin Module to
 * register definitions held in FirebaseServiceFactory. Every factory entry builds a new instance
 * on each lookup instead of keeping a single shared one, while the main view model is registered
 * through Koin's viewModel DSL.
 */
package app.di.firebase

import navigation.BottomBarItem
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val configModule: Module.() -> Unit = {
    factory(definition = FirebaseServiceFactory.configRepositoryFactory)
}

val analyticsModule: Module.() -> Unit = {
    factory(definition = FirebaseServiceFactory.featureToggleFactory)
}

val firebaseModule: Module.() -> Unit = {

    factory(definition = FirebaseServiceFactory.firebaseAuthFactory)
    factory(definition = FirebaseServiceFactory.firebaseDatabaseFactory)
    factory(definition = FirebaseServiceFactory.firebaseStorageFactory)
    factory(definition = FirebaseServiceFactory.firestoreFactory)

    factory(definition = FirebaseServiceFactory.analyticsFactory)
}

val sessionModule: Module.() -> Unit = {
    factory(definition = FirebaseServiceFactory.sessionFactory)
}

val preferencesModule: Module.() -> Unit = {
    factory(definition = FirebaseServiceFactory.preferencesFactory)
    factory(definition = FirebaseServiceFactory.eventTrackerFactory)
    factory(named<BottomBarItem>(), FirebaseServiceFactory.repositoryFactory)
}

val viewModelModule: Module.() -> Unit = {
    viewModel(definition = FirebaseServiceFactory.viewModelFactory)
}
