/*
 * Adapts the boxed-callback signature to screen.PlaylistContent. Each untyped callback is wrapped
 * in a typed lambda, and the call runs inside a restart group. A PlaylistContentWrapper holding
 * every argument becomes the group's update scope, so the same call can be repeated.
 */
package app.playlist.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** [screen.PlaylistContent] in its compiled form (boxed callbacks, composer and flags last). */
object PlaylistContent {
    @JvmStatic
    fun playlistContent(
        modifier: Modifier,
        listState: LazyListState,
        state: PlaylistViewState,
        onTabClick: (Any?) -> Any?,
        onChannelClick: (Any?) -> Any?,
        onChannelLongClick: (Any?) -> Any?,
        onChannelMenuClick: (Any?) -> Any?,
        onFavoriteClick: (Any?) -> Any?,
        onDeleteClick: (Any?) -> Any?,
        onSearchQueryChange: (Any?) -> Any?,
        onFilterClick: () -> Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The fixed key identifies this group in the composition. It must match the
        // endRestartGroup below.
        composer.startRestartGroup(-1581338110)
        screen.PlaylistContent(
            modifier,
            listState,
            state,
            { onTabClick(it) },
            { onChannelClick(it) },
            { onChannelLongClick(it) },
            { onChannelMenuClick(it) },
            { onFavoriteClick(it) },
            { onDeleteClick(it) },
            { onSearchQueryChange(it) },
            { onFilterClick() },
        )
        val restart = PlaylistContentWrapper(
            modifier, listState, state, onTabClick, onChannelClick, onChannelLongClick, onChannelMenuClick,
            onFavoriteClick, onDeleteClick, onSearchQueryChange, onFilterClick, changed, changed1, defaults,
        )
        // endRestartGroup returns null when nothing in the group read state, and in that case no
        // restart block is registered.
        composer.endRestartGroup()?.updateScope = { c, flags -> restart(c, flags) }
    }
}
