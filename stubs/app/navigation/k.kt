// Stand-in for androidx.navigation's NavBackStackEntry under its shrunk (R8) name: wraps the real
// entry (navigation-runtime 2.7.7) and reads it under the shrunk names.
package app.navigation

import androidx.navigation.NavBackStackEntry

/** A back stack entry: its destination [b] and its id [f]. */
data class k(val entry: NavBackStackEntry) {

    val b: a0_2 get() = a0_2(entry.destination)

    val f: String get() = entry.id
}
