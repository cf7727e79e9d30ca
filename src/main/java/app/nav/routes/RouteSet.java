/*
 * Exposes ROUTES, a set of the ChannelsRoute and ProfileRoute singletons, built once at class
 * load.
 */
package app.nav.routes;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class RouteSet implements RouteIndex {

    public static final Set ROUTES = SetsKt.setOf(new Route[]{
            ChannelsRoute.INSTANCE,
            ProfileRoute.INSTANCE});
}
