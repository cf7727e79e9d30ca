/*
 * Singleton route for the "upload_playlist" destination, which takes two query arguments, mode and
 * url; ARGUMENTS declares their names and types, and pattern() holds them as {mode} and {url}
 * placeholders after baseName.
 */
package app.nav.routes;

import destinations.AppRoute;

import java.util.List;

import qj.l;

public final class DalveViaRoute extends AppRoute
{
    public static final DalveViaRoute INSTANCE = new DalveViaRoute();

    /**
     * These names match the {mode} and {url} placeholders in pattern().
     */
    public static final List<d7.NamedNavArgument> ARGUMENTS = l.y(new d7.NamedNavArgument[]{
            d7.e_2.h("mode", ArgTypes.MODE),
            d7.e_2.h("url", ArgTypes.URL)});

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof DalveViaRoute)) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        return -837180503;
    }

    @Override
    public final String baseName()
    {
        return "upload_playlist";
    }

    @Override
    public final String pattern()
    {
        return "upload_playlist?mode={mode}&url={url}";
    }

    @Override
    public final String toString()
    {
        return "DalveVia";
    }
}
