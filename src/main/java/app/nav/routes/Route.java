/*
 * Sealed base allowing only ChannelsRoute and ProfileRoute as subclasses.
 */
package app.nav.routes;

import destinations.AppRoute;

public abstract sealed class Route extends AppRoute permits ChannelsRoute, ProfileRoute {
}
