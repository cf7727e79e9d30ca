package app.nav.routes;

import destinations.ImmutableLists;

/**
 * Common parent of ChannelsRoute and ProfileRoute, the two routes in RouteSet.
 */
public abstract class Route extends ImmutableLists {
}
