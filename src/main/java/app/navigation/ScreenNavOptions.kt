package app.navigation

import screens.Screen

/** Navigation options of the app's own screen openings. */
object ScreenNavOptions {

    /** Opening [screen]: kept once on top, so a second tap does not stack it again. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun singleTop(screen: Screen): (i0_2) -> Unit = { options -> options.b = true }
}
