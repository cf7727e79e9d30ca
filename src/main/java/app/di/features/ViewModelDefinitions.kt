/*
 * Builds the objects behind the FeatureModules entries: each instance wraps one kind and, when
 * Koin calls it with the requesting Scope, returns the matching mapper or view model. Kinds 0 and
 * 1 construct mappers that need no lookups. Kinds 2 and up fetch every constructor argument from
 * the Scope at call time. The ParametersHolder is never read, so values passed at lookup have no
 * effect.
 */
package app.di.features

import app.billing.purchase.BuyProductViewStateMapper
import app.billing.purchase.PurchaseViewModel
import app.billing3.PurchaseStateSource
import app.billing3.PurchaseErrorSource
import app.ui.subscription.SubscriptionViewModel
import app.ui.subscription.SubscriptionViewStateMapper
import importer.ImportFailure
import billing.subscription.Checkbox
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

// Koin factory definitions; [kind] selects the object that is built.
class ViewModelDefinitions(private val kind: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    /**
     * There are four shared instances, one per branch of invoke, and FeatureModules refers to them
     * by these names.
     */
    companion object {
        @JvmField val featureFactory = ViewModelDefinitions(kind = 0)
        @JvmField val settingsFactory = ViewModelDefinitions(kind = 1)
        @JvmField val dashboardViewModel = ViewModelDefinitions(kind = 2)
        @JvmField val detailViewModel = ViewModelDefinitions(kind = 3)
    }

    /**
     * Any kind above 2 reaches the else branch, which builds a SubscriptionViewModel from one
     * unqualified PurchaseStateSource and three Checkbox-qualified lookups.
     */
    override fun invoke(scope: Scope, args: ParametersHolder): Any =
        when (this.kind) {
            0 -> BuyProductViewStateMapper()
            1 -> SubscriptionViewStateMapper()
            // scope.get takes its type from the constructor parameter. Each of the three
            // ImportFailure lookups therefore needs a definition keyed by that type and qualifier,
            // or resolution throws.
            2 -> PurchaseViewModel(
                purchaseStateSource = scope.get<PurchaseStateSource>(qualifier = null, parameters = null),
                purchaseErrorSource = scope.get<PurchaseErrorSource>(qualifier = null, parameters = null),
                dispatcher = scope.get(
                    qualifier = TypeQualifier(ImportFailure::class),
                    parameters = null
                ),
                analytics = scope.get(
                    qualifier = TypeQualifier(ImportFailure::class),
                    parameters = null
                ),
                stateMapper = scope.get(
                    qualifier = TypeQualifier(ImportFailure::class),
                    parameters = null
                )
            )
            else -> SubscriptionViewModel(
                service = scope.get<PurchaseStateSource>(qualifier = null, parameters = null),
                analytics = scope.get(qualifier = TypeQualifier(Checkbox::class), parameters = null),
                navigator = scope.get(qualifier = TypeQualifier(Checkbox::class), parameters = null),
                eventSender = scope.get(qualifier = TypeQualifier(Checkbox::class), parameters = null)
            )
        }
}
