// Stand-in for androidx.navigation's NavBackStackEntry (navigation, outside code that can't be had here).
package d7

import android.os.Bundle

/** A back stack entry: its destination [b] and arguments. */
class NavBackStackEntry(@JvmField val b: NavDestination?, private val arguments: Bundle?) {

    fun a(): Bundle? = arguments
}
