/*
 * Fills a Koin Module with factory definitions for mappers and view models, and the kind given at
 * construction picks one of two sets. Each instance is a Function1<Module, Unit>, so it can serve
 * as the body of a module declaration. coreModule adds two AnyStateMapper entries, and extraModule
 * adds unqualified PurchaseViewModel and SubscriptionViewModel entries. Each entry points at a
 * ViewModelDefinitions instance, which builds the object on request and resolves its dependencies
 * from the calling Scope. Every entry sits in the root scope as a factory, so no instance is
 * shared between lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di.features

import app.billing.purchase.PurchaseViewModel
import app.ui.subscription.SubscriptionViewModel
import importer.ImportFailure
import billing.subscription.Checkbox
import app.state.AnyStateMapper
import kotlin.jvm.internal.Lambda
import m0.b1_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry

// Registers factory definitions in the module; [kind] selects which set.
class FeatureModules(private val kind: Int) : Lambda<Unit>(1), Function1<Module, Unit> {

    /**
     * These two are the only instances created here, and they hold no state beyond kind, so the
     * same instance can be reused across module declarations.
     */
    companion object {
        @JvmField val extraModule = FeatureModules(kind = 1)
        @JvmField val coreModule = FeatureModules(kind = 0)
    }

    override fun invoke(module: Module) {
        // Only 0 selects the core set. extraModule has kind 1 and takes the else branch, and any
        // other nonzero value would take it too.
        when (this.kind) {
            0 -> {
                // Both core entries share primary type AnyStateMapper, and only their qualifiers keep the
                // keys distinct. A lookup for AnyStateMapper must name ImportFailure or Checkbox.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = ScopeRegistry.rootScopeQualifier,
                            primaryType = AnyStateMapper::class,
                            qualifier = TypeQualifier(ImportFailure::class),
                            definition = ViewModelDefinitions.featureFactory,
                            kind = Kind.Factory
                        )
                    )
                )
                // This uses the same key scheme as the entry above: type AnyStateMapper with
                // qualifier Checkbox. Its builder is settingsFactory, which returns a new
                // SubscriptionViewStateMapper.
                b1_2.w(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = AnyStateMapper::class,
                        qualifier = TypeQualifier(Checkbox::class),
                        definition = ViewModelDefinitions.settingsFactory,
                        kind = Kind.Factory
                    ),
                    module
                )
            }
            else -> {
                // This entry has no qualifier, so it is found by PurchaseViewModel alone. Each
                // request builds a new object.
                b1_2.w(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = PurchaseViewModel::class,
                        qualifier = null,
                        definition = ViewModelDefinitions.dashboardViewModel,
                        kind = Kind.Factory
                    ),
                    module
                )
                // detailViewModel resolves its Checkbox-qualified dependencies on each request, so
                // they must be defined in a loaded module when this entry is fetched, or Koin
                // fails the lookup.
                b1_2.w(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = SubscriptionViewModel::class,
                        qualifier = null,
                        definition = ViewModelDefinitions.detailViewModel,
                        kind = Kind.Factory
                    ),
                    module
                )
            }
        }
    }
}
