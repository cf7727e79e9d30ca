package app.nav.routes;

import java.util.Set;

import qj.b0_2;

public final class RouteSet implements RouteIndex {

    /**
     * Holds the same two singletons that RouteRegistryInit passes, so duplicates cannot occur.
     */
    public static final Set ROUTES = b0_2.w(new Route[]{
            ChannelsRoute.INSTANCE,
            ProfileRoute.INSTANCE});
}
