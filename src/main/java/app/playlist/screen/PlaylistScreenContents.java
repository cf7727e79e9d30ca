/*
 * Holds three composable lambdas. Each wraps a content singleton under a fixed key and is built
 * once when the class loads. All readers share these instances.
 */
package app.playlist.screen;

import composable.ComposableLambda;

public abstract class PlaylistScreenContents {
    public static final ComposableLambda searchBarContent;
    public static final ComposableLambda searchIconContent;
    public static final ComposableLambda filterIconContent;

    static {
        SearchBarContent searchBarContent0 = SearchBarContent.INSTANCE;
        // Because these are created in the static initializer, every read of these fields returns
        // the same wrapper object rather than a new one.
        searchBarContent = new ComposableLambda(1925841111, searchBarContent0, false);
        SearchIconContent searchIconContent0 = SearchIconContent.INSTANCE;
        searchIconContent = new ComposableLambda(1850002550, searchIconContent0, false);
        FilterIconContent filterIconContent0 = FilterIconContent.INSTANCE;
        filterIconContent = new ComposableLambda(-852813032, filterIconContent0, false);
    }
}
