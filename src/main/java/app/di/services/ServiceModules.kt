@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di.services

import app.support.CoreHelpers
import app.state.EffectProcessor
import kotlin.jvm.internal.Lambda
import m0.b1_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry
import profile.ProfileFeature
import importer.DalveViaFeature

// Registers the service factory definitions in the module.
object ServiceModules : Lambda<Unit>(1), Function1<Module, Unit> {

    /**
     * Six factories form three qualifier pairs: ProfileFeature, DalveViaFeature and CoreHelpers. Each
     * pair holds one Function2 entry and one EffectProcessor entry. The (type, qualifier) key must stay
     * unique, so moving a definition to another qualifier means checking its partner.
     */
    override fun invoke(module: Module) {
        // Koin keys on the erased KClass, so Function2 type arguments cannot separate the three
        // Function2 entries. Callers must pass the qualifier: for example, ProfileFeature gets the
        // BillingReducer(2) built by sessionFactory.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = Function2::class,
                    qualifier = TypeQualifier(ProfileFeature::class),
                    definition = ServiceDefinitions.sessionFactory,
                    kind = Kind.Factory
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = EffectProcessor::class,
                    qualifier = TypeQualifier(ProfileFeature::class),
                    definition = ServiceDefinitions.chatFactory,
                    kind = Kind.Factory
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = Function2::class,
                    qualifier = TypeQualifier(DalveViaFeature::class),
                    definition = ServiceDefinitions.schemaFactory,
                    kind = Kind.Factory
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = EffectProcessor::class,
                    qualifier = TypeQualifier(DalveViaFeature::class),
                    definition = ServiceDefinitions.mapperFactory,
                    kind = Kind.Factory
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = Function2::class,
                    qualifier = TypeQualifier(CoreHelpers::class),
                    definition = ServiceDefinitions.repositoryFactory,
                    kind = Kind.Factory
                )
            )
        )
        b1_2.w(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = EffectProcessor::class,
                qualifier = TypeQualifier(CoreHelpers::class),
                definition = ServiceDefinitions.syncFactory,
                kind = Kind.Factory
            ),
            module
        )
    }
}
