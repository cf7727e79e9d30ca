/*
 * Singleton route for the "edit_playlist" destination with one playlistId query argument;
 * ARGUMENTS declares its name and type, and createRoute fills pattern()'s placeholder to give a
 * concrete route string.
 */
package app.nav.routes;

import destinations.AppRoute;

import billing.subscription.v_2;

import java.util.List;

public final class EditPlaylistRoute extends AppRoute
{
    public static final EditPlaylistRoute INSTANCE = new EditPlaylistRoute();

    /**
     * The name "playlistId" matches the placeholder that createRoute replaces.
     */
    public static final List<d7.NamedNavArgument> ARGUMENTS = v_2.n(d7.e_2.h("playlistId", ArgTypes.PLAYLIST_ID));

    /** The route that opens the editor for the playlist [playlistId]: pattern() filled with its id. */
    public static String createRoute(by.dramelio.player.iptv.feature.playlist.domain.model.Playlist.Identifier playlistId)
    {
        // Example: an id whose value is "42" gives "edit_playlist?playlistId=42"; String.replace
        // inserts the value as is, with no URL encoding.
        return INSTANCE.pattern().replace("{playlistId}", playlistId.getValue());
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof EditPlaylistRoute)) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        return 707895346;
    }

    @Override
    public final String baseName()
    {
        return "edit_playlist";
    }

    @Override
    public final String pattern()
    {
        return "edit_playlist?playlistId={playlistId}";
    }

    @Override
    public final String toString()
    {
        return "EditPlaylist";
    }
}
