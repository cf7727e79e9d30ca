package dalvevia.di

import app.player2.PlaylistUploadViewModel
import app.player2.DalveViaRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Index 0 builds the repository; any other index builds the view model, which takes the repository
 * from the same scope.
 */
internal class DalveViaServiceDefinition(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (index) {
            0 -> DalveViaRepository(scope.androidContext())
            else -> PlaylistUploadViewModel(scope.get<DalveViaRepository>())
        }
    }

    companion object {
        val SINGLE = DalveViaServiceDefinition(0)
        val VIEW_MODEL = DalveViaServiceDefinition(1)
    }
}
