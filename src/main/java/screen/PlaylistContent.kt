/*
 * Draws the playlist screen's body in one column: an optional spinner, the search field, the group
 * tabs, then a lazy list of channel rows. All input comes from the view state, and every event
 * goes up through the callbacks. The rows get their callbacks through ChannelListItemContent,
 * which passes untyped arguments that are cast back to ChannelItem or TvChannel.
 */
package screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ContentLambda
import app.playlist.screen.ChannelListItemContent
import app.playlist.screen.PlaylistScreenContents
import app.playlist.screen.PlaylistViewState
import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel
import channels.ChannelItem

/**
 * The channel list: the search field with the filter button (hidden in fullscreen), one tab per
 * group, and a row per channel ([items.ChannelRow]). A row is played on tap; a long press or its
 * menu icon hands it to [onChannelLongClick] / [onChannelMenuClick]. Swiping a row to the end
 * toggles its favourite, to the start asks to delete it.
 */
@Composable
fun PlaylistContent(
    modifier: Modifier,
    listState: LazyListState,
    state: PlaylistViewState,
    onTabClick: (Int) -> Unit,
    onChannelClick: (ChannelItem) -> Unit,
    onChannelLongClick: (ChannelItem) -> Unit,
    onChannelMenuClick: (ChannelItem) -> Unit,
    onFavoriteClick: (TvChannel) -> Unit,
    onDeleteClick: (TvChannel) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onFilterClick: () -> Unit,
) {
    Column(modifier) {
        // The spinner sits above the rest of the column, which is still drawn while loading.
        if (state.loadingPlaylist) {
            CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
        }
        if (state.searchQuery.visible) {
            // Each edit goes straight to onSearchQueryChange. The field shows
            // state.searchQuery.query, so new text appears only once the state takes it back.
            TextField(
                value = state.searchQuery.query,
                onValueChange = onSearchQueryChange,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
                // The hint, the search icon and the filter icon are the screen's slot contents.
                placeholder = { PlaylistScreenContents.searchBarContent(currentComposer, 0) },
                leadingIcon = { PlaylistScreenContents.searchIconContent(currentComposer, 0) },
                trailingIcon = {
                    IconButton(onClick = onFilterClick) {
                        // The filter icon is wrapped in its own button, so a tap on it runs
                        // onFilterClick.
                        PlaylistScreenContents.filterIconContent(currentComposer, 0)
                    }
                },
                singleLine = true,
            )
        }
        // The tab row needs a selected index inside the groups, so it is left out without groups.
        if (state.channelGroups.isNotEmpty()) {
            // selectedChannelGroupIndex must lie within the groups. Each tab reports its index
            // through onTabClick.
            ScrollableTabRow(selectedTabIndex = state.selectedChannelGroupIndex) {
                // A tab per group, its text the group's name: the tab row content of ContentLambda kind 19.
                ContentLambda(19, state, { index: Any? -> onTabClick(index as Int) })(currentComposer, 0)
            }
        }
        // Each row, with a divider under it, is drawn by the list's item content.
        val itemContent = ChannelListItemContent(
            state.channelItems,
            { onChannelClick(it as ChannelItem) },
            { onChannelLongClick(it as ChannelItem) },
            { onChannelMenuClick(it as ChannelItem) },
            { onFavoriteClick(it as TvChannel) },
            { onDeleteClick(it as TvChannel) },
        )
        // The scroll position lives in the caller's listState, so it survives recomposition and
        // can be moved from outside.
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            // The item count comes from channelItems, and itemContent reads the same list at each
            // index, so the two must stay in step.
            items(state.channelItems.size) { index -> itemContent(this, index, currentComposer, 0) }
        }
    }
}
