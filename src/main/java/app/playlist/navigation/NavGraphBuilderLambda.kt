/*
 * A single Lambda type whose kind picks one of four behaviours over a shared NavController. Kind 0
 * registers routes on a RouteBuilder, kinds 1 and 2 test whether a destination key is absent from
 * m, and any other kind fills in pop-up options.
 */
package app.playlist.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder

import app.nav.routes.AuthRoute
import app.nav.routes.ChannelsRoute
import app.nav.routes.EditPlaylistNavArgs
import app.nav.routes.EditPlaylistRoute
import app.nav.routes.ProfileRoute
import app.nav.routes.SubscriptionsRoute
import app.nav.routes.DalveViaRoute

import app.playlist.edit.EditPlaylistScreen

import app.support.CoreHelpers

import app.navigation.a0_2
import app.navigation.NavController
import app.navigation.i0_2

import kotlin.jvm.internal.Lambda

/**
 * Every branch uses the same controller; kind is fixed at construction and is matched each time
 * invoke runs.
 */
class NavGraphBuilderLambda(
    private val navController: NavController,
    private val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = obj as app.navigation.RouteBuilder
                // The integer given to NavComposableContent selects the screen it renders, so it
                // must stay paired with this route.
                CoreHelpers.addNamedRoute(builder, ChannelsRoute.INSTANCE, content = NavComposableContent(navController, 0))
                CoreHelpers.addNamedRoute(builder, ProfileRoute.INSTANCE, content = NavComposableContent(navController, 1))
                CoreHelpers.addNamedRoute(builder, AuthRoute.INSTANCE, content = NavComposableContent(navController, 2))
                CoreHelpers.addNamedRoute(builder, SubscriptionsRoute.INSTANCE, content = NavComposableContent(navController, 3))
                // Routes that take arguments also pass their named argument list along with the
                // content.
                CoreHelpers.addNamedRoute(
                    builder = builder,
                    route = DalveViaRoute.INSTANCE,
                    namedNavArgs = DalveViaRoute.ARGUMENTS,
                    content = NavComposableContent(navController, 4)
                )
                CoreHelpers.addNamedRoute(
                    builder = builder,
                    route = EditPlaylistRoute.INSTANCE,
                    namedNavArgs = EditPlaylistRoute.ARGUMENTS,
                ) { _: Any?, navBackStackEntry: Any?, composer: Any?, _: Any? ->
                    val playlistId = (navBackStackEntry as NavBackStackEntry).arguments?.getString("playlistId")
                    // requireNotNull throws IllegalArgumentException when playlistId is missing,
                    // so this route cannot render without it.
                    val navArgs = requireNotNull(playlistId?.let { EditPlaylistNavArgs(it) })

                    EditPlaylistScreen(navArgs.playlistId, navController, composer as Composer, 64)
                    Unit
                }
                return Unit
            }

            1 -> {
                val destinationKey = (obj as a0_2).f

                // Returns true when the key is not in m; for example, a key that was never added
                // gives true.
                return navController.m
                    .containsKey(destinationKey).not()
            }

            2 -> {
                // The same absence test as kind 1, written inline.
                return (!navController.m
                    .containsKey((obj as a0_2).f))
            }

            else -> {
                val options = obj as i0_2
                // A null F skips the pop-up settings, and only the two flags below are set.
                val startRoute = navController.f().F
                if (startRoute != null) {
                    // A route that is blank but not null is rejected before any option is written.
                    if (startRoute.isBlank()) {
                        throw IllegalArgumentException("Cannot pop up to an empty route")
                    }
                    options.e = startRoute
                    options.d = -1
                    options.f = true
                }
                // b and c are set to true whether or not a start route was found.
                options.b = true
                options.c = true
                return Unit
            }
        }
    }
}
