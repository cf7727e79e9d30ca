/*
 * Singleton route for the "auth" destination: any AuthRoute equals any other and all share one
 * fixed hash, and because the route takes no arguments, its baseName and pattern are the same
 * string.
 */
package app.nav.routes;

import destinations.AppRoute;

public final class AuthRoute extends AppRoute
{
    public static final AuthRoute INSTANCE = new AuthRoute();

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof AuthRoute)) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        return 2127391198;
    }

    @Override
    public final String baseName()
    {
        return "auth";
    }

    @Override
    public final String pattern()
    {
        return "auth";
    }

    @Override
    public final String toString()
    {
        return "Auth";
    }
}
