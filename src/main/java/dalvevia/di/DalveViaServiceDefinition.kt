/*
 * Supplies the object factories that DalveViaModule registers with Koin, picked by the same index.
 */
package dalvevia.di

import app.billing.reducers.BillingReducer
import app.playlist.upload.DalveViaViewModel
import app.playlist.upload.PlaylistStateMapper
import app.player2.DalveViaRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import importer.ImportEffectHandler

/**
 * Index 0 builds the repository; any other index builds the view model from the route's
 * arguments (the definition's parameters).
 */
internal class DalveViaServiceDefinition(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // For the view model, parameters.get() resolves DalveViaNavArgs by type, scope.get()
        // resolves the effect handler's dependency by type, and each call builds a new reducer and
        // mapper.
        return when (index) {
            // Needs Koin started with an Android context, since androidContext() reads it from the
            // scope.
            0 -> DalveViaRepository(scope.androidContext())
            else -> DalveViaViewModel(parameters.get(), BillingReducer(3) as (Any?, Any?) -> Any?, ImportEffectHandler(scope.get()), PlaylistStateMapper())
        }
    }

    companion object {
        val SINGLE = DalveViaServiceDefinition(0)
        val VIEW_MODEL = DalveViaServiceDefinition(1)
    }
}
