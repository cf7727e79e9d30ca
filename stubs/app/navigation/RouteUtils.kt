// Stand-in for navigation's deep link and navigator-name helpers (navDeepLink, NavigatorProvider.getNameForNavigator)
// under the name the app calls; the real classes (navigation-common 2.7.7) do the work.
package app.navigation

import androidx.navigation.NavDeepLink
import androidx.navigation.Navigator

object RouteUtils {

    /** navDeepLink { }: the deep link [builder] describes (its uri pattern and action). */
    @JvmStatic
    fun navDeepLink(builder: (d7.NavDeepLinkDslBuilder) -> Any?): NavDeepLink {
        val link = d7.NavDeepLinkDslBuilder().also { builder(it) }
        return NavDeepLink.Builder().apply {
            link.b?.let { setUriPattern(it) }
            link.c?.let { setAction(it) }
        }.build()
    }

    /** The name a navigator class is registered under (its @Navigator.Name, as NavigatorProvider reads it). */
    @JvmStatic
    fun navigatorName(navigatorClass: Class<out Navigator<*>>): String =
        requireNotNull(navigatorClass.getAnnotation(Navigator.Name::class.java)?.value) {
            "No @Navigator.Name annotation found for ${navigatorClass.simpleName}"
        }
}
