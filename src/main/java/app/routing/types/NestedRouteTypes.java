/*
 * Singleton RouteProvider whose routes() returns one list, built at class load, with entries made
 * from the NESTED_FIRST and NESTED_SECOND keys in that order.
 */
package app.routing.types;

import routing.RouteProvider;

import java.util.List;

import qj.l;

public final class NestedRouteTypes implements RouteProvider {

    public static final NestedRouteTypes INSTANCE = new NestedRouteTypes();

    public static final List routes = l.y(new tm.a_2[]{
            xl.d_2.o(RouteTypeKeys.NESTED_FIRST),
            xl.d_2.o(RouteTypeKeys.NESTED_SECOND)});

    @Override
    public final List routes() {
        return routes;
    }
}
