package app.nav.routes;

import destinations.ImmutableLists;

/**
 * Common parent of ChannelsRoute and ProfileRoute, the two routes in RouteSet.
 */
public abstract sealed class Route extends ImmutableLists permits ChannelsRoute, ProfileRoute {
}
