/*
 * Singleton route for the "subscriptions" destination; it extends AppRoute directly rather than
 * the sealed Route, so RouteSet does not include it. Any instance equals any other, the hash is
 * constant, and the argument-free pattern equals baseName.
 */
package app.nav.routes;

import destinations.AppRoute;

public final class SubscriptionsRoute extends AppRoute {

    public static final SubscriptionsRoute INSTANCE = new SubscriptionsRoute();

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubscriptionsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1408197760;
    }

    @Override
    public final String baseName() {
        return "subscriptions";
    }

    @Override
    public final String pattern() {
        return "subscriptions";
    }

    @Override
    public final String toString() {
        return "Subscriptions";
    }
}
