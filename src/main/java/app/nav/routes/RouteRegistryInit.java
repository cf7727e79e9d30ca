package app.nav.routes;

import qj.b0_2;

public final class RouteRegistryInit implements RouteModule {

    static {
        // Runs once on class initialization, and the returned set is discarded.
        b0_2.w(new Route[]{ChannelsRoute.INSTANCE, ProfileRoute.INSTANCE});
    }
}
