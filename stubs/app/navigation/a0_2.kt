// Stand-in for androidx.navigation's NavDestination under its shrunk (R8) name: wraps the real
// destination (navigation-common 2.7.7) and reads it under the shrunk names.
package app.navigation

import androidx.navigation.NavDestination

/** A destination: its id [f] and its route [A]. */
data class a0_2(val destination: NavDestination) {

    val f: Int get() = destination.id

    val A: String? get() = destination.route
}
