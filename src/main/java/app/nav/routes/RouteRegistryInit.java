/*
 * Builds, at class initialization, a set of the ChannelsRoute and ProfileRoute singletons.
 */
package app.nav.routes;

import kotlin.collections.SetsKt;

public final class RouteRegistryInit implements RouteModule {

    static {
        SetsKt.setOf(new Route[]{ChannelsRoute.INSTANCE, ProfileRoute.INSTANCE});
    }
}
