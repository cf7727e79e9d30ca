// Stand-in for androidx.navigation's NavDestination (navigation, outside code that can't be had here).
package d7

import android.os.Bundle

/** A destination, known by its [route]. */
open class NavDestination(@JvmField val route: String?) {

    /** The arguments with this destination's defaults added: a copy of [args]. */
    fun h(args: Bundle?): Bundle? = if (args == null) null else Bundle(args)
}
