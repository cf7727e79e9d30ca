package app.deeplink

import app.playlist.navigation.NavArgRouteFormatter
import destinations.ImmutableLists

/**
 * Describes the VIEW deep link of a route that takes arguments (kind 1, the one the nav graph
 * makes): "media.example/<base name>?<name>={<name>}&...", one query pair per argument, as
 * SwitchLambda2 kind 2 does for a route without arguments.
 */
class ArgumentDeepLinkBuilder(
    private val kind: Int,
    private val route: ImmutableLists,
    private val arguments: List<d7.d_2>,
) : (d7.y_2) -> Unit {

    override fun invoke(link: d7.y_2) {
        check(kind == 1) { "Unknown kind $kind" }
        link.b = "media.example/${route.baseName()}?" + arguments.joinToString("&", transform = NavArgRouteFormatter)
        link.c = "android.intent.action.VIEW"
    }
}
