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

    /** The enter and exit animations (the builder's NavOptions.Builder). */
    @JvmField val options = Animations()

    var popUpToId: Int
        get() = d
        set(value) { d = value }

    var popUpToInclusive: Boolean
        get() = f
        set(value) { f = value }

    class Animations {
        @JvmField var enterAnim = -1
        @JvmField var exitAnim = -1
    }

    /**
     * setPopUpTo gets no saveState, so popped stacks are never saved, unlike NavOptionsBuilder's
     * popUpTo { saveState = true }.
     */
    fun build(): NavOptions = NavOptions.Builder().setLaunchSingleTop(b).setRestoreState(c)
        .setEnterAnim(options.enterAnim).setExitAnim(options.exitAnim).let {
        if (e != null) it.setPopUpTo(e, f) else it.setPopUpTo(d, f)
    }.build()
}
