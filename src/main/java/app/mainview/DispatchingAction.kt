package app.mainview

import androidx.activity.ComponentActivity
import mainview.OverlayLambdas
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Makes the activity's lazily created values; kind 0 is its main view model, from Koin.
 */
class DispatchingAction(
    private val activity: ComponentActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        check(kind == 0) { "Unknown kind $kind" }
        return activity.getViewModel<OverlayLambdas>()
    }
}
