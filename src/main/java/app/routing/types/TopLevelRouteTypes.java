/*
 * Singleton RouteProvider whose routes() returns a one-entry list built at class load from the
 * TOP_LEVEL key; every call returns that same list.
 */
package app.routing.types;

import billing.subscription.v_2;

import routing.RouteProvider;

import java.util.List;

public final class TopLevelRouteTypes implements RouteProvider {

    public static final TopLevelRouteTypes INSTANCE = new TopLevelRouteTypes();

    public static final List routes = v_2.n(
            xl.d_2.o(RouteTypeKeys.TOP_LEVEL));

    @Override
    public final List routes() {
        return routes;
    }
}
