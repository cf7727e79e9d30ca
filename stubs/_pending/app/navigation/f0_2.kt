// PENDING (temporary, not a stand-in to keep): androidx.navigation's NavController under a shrunk name (GAPS: AX, app.navigation), only what navigation/NavHostContent needs.
package app.navigation

import kotlinx.coroutines.flow.MutableStateFlow

/** A nav controller: [D] is the flow of the current back stack entry; [navigate] makes [route] current. */
class f0_2 {

    @JvmField
    val D = MutableStateFlow<k?>(null)

    fun navigate(route: String) {
        D.value = k(k.Destination(route))
    }
}
