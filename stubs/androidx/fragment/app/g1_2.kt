// Stand-in for an R8-merged ViewModelProvider.Factory class under its shrunk name (androidx.fragment.app.g1_2).
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Kind 1 makes the asked view model class with its no-argument constructor (as the nav controller view model's factory does). */
class g1_2(private val kind: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        check(kind == 1) { "Unknown kind $kind" }
        return modelClass.getDeclaredConstructor().newInstance()
    }
}
