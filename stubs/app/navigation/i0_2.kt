// Stand-in for androidx.navigation's NavOptionsBuilder under its shrunk (R8) name: its fields, built
// into the real NavOptions (navigation-common 2.7.7).
package app.navigation

import androidx.navigation.NavOptions

/**
 * Navigation options being set: launchSingleTop [b], restoreState [c], popUpToId [d],
 * popUpToRoute [e] and inclusive [f].
 */
class i0_2 {
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = -1
    @JvmField var e: String? = null
    @JvmField var f = false

    fun build(): NavOptions = NavOptions.Builder().setLaunchSingleTop(b).setRestoreState(c).let {
        if (e != null) it.setPopUpTo(e, f) else it.setPopUpTo(d, f)
    }.build()
}
