/*
 * Builds a fixed sample playlist view state and a composable that draws any such state as one
 * vertical column: an optional loading spinner, an optional search field, a scrollable row of
 * channel-group tabs, then a lazy list of channel entries. The composable keeps no state of its
 * own apart from the scroll position in the list state. Each user action goes out through a
 * callback and changes nothing on screen until the caller passes in a new state. Every parameter
 * has a default, so a bare call renders the sample data, and all its callbacks do nothing.
 */
package app.playlist.screen

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.playlist.item.Channel
import app.channels.ChannelEntry
import app.channels.ChannelGroup
import app.channels.DomainMeta
import by.dramelio.player.iptv.feature.playlist.ChannelItemMapper
import app.playlist.item.Program
import app.playlist.program.ProgramGuide
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel
import kotlinx.collections.immutable.persistentListOf
import url.Url

// Sample state used as the default for the screen.
val initialState: PlaylistViewState = run {
    // A single wrapped TvChannel is built once and passed as the last argument to every sample
    // entry, so all entries share the same channel and stream URL, and editing it here changes all
    // of them.
    val channelItem = DomainMeta(
        TvChannel(
            Playlist.Identifier("blabl"),
            "Polsat 1",
            Url("http://iptv.example/iptv/STREAM_TOKEN/11061/index.m3u8"),
            null,
            false,
        )
    )
    // Sixteen entries: fifteen Channel items and one Program item with an empty ProgramGuide.
    // Several titles repeat, which the list below accepts because its rows are not keyed by
    // content. The first five Channels pass two Uri values positionally, and the rest set only
    // title, uri and imageFilter by name.
    val channelItems = persistentListOf<ChannelEntry>(
        Channel(
            title = "Polsat1",
            uri = Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/museum-4k-eu.png"),
            imageFilter = channelItem,
        ),
        Channel(
            "Muzeum 4K HD",
            Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/museum-4k-eu.png"),
            Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/museum-4k-eu.png"),
            channelItem,
        ),
        Channel(
            "MTV",
            Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/museum-4k-eu.png"),
            Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/mtv-00s-eu.png"),
            channelItem,
        ),
        Channel(
            "CNBC",
            Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/museum-4k-eu.png"),
            Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/cnbc-eu.png"),
            channelItem,
        ),
        Channel(
            "BoltUA",
            Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/museum-4k-eu.png"),
            Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/ukraine/bolt-ua.png"),
            channelItem,
        ),
        Channel(
            title = "Muzeum 4K HD",
            uri = Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/museum-4k-eu.png"),
            imageFilter = channelItem,
        ),
        Channel(
            title = "MTV",
            uri = Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/museum-4k-eu.png"),
            imageFilter = channelItem,
        ),
        Channel(
            title = "CNBC",
            uri = Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/museum-4k-eu.png"),
            imageFilter = channelItem,
        ),
        Channel(
            title = "BoltUA",
            uri = Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/museum-4k-eu.png"),
            imageFilter = channelItem,
        ),
        Channel(
            title = "M1",
            uri = Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/ukraine/m1-ua.png"),
            imageFilter = channelItem,
        ),
        Channel(
            title = "MTV",
            uri = Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/museum-4k-eu.png"),
            imageFilter = channelItem,
        ),
        Channel(
            title = "CNBC",
            uri = Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/museum-4k-eu.png"),
            imageFilter = channelItem,
        ),
        Channel(
            title = "Canal+Kuchnia",
            uri = Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/poland/canal-plus-kuchnia-pl.png"),
            imageFilter = channelItem,
        ),
        Channel(
            title = "Polsat 1",
            uri = Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/poland/polsat-1-pl.png"),
            imageFilter = channelItem,
        ),
        Channel(
            title = "Polsat 2",
            uri = Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/poland/polsat-2-pl.png"),
            imageFilter = channelItem,
        ),
        Program(
            Uri.parse("https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/world-europe/museum-4k-eu.png"),
            channelItem,
            ProgramGuide(),
        ),
    )
    // The query starts empty with the field visible, so the search box shows its placeholder from
    // the first frame.
    val searchQuery = SearchState("", true)
    // Only groups, entries and search are set here, so the loading flag and the selected group
    // index keep the view state's own defaults.
    PlaylistViewState(
        channelGroups = persistentListOf(ChannelGroup("All"), ChannelGroup("Movie"), ChannelGroup("Sport")),
        channelItems = channelItems,
        searchQuery = searchQuery,
    )
}


/**
 * Passing in listState lets a caller keep or drive the list's scroll position. The default is
 * remembered at this call site, so it lasts only as long as this composable stays in the
 * composition.
 */
@Composable
fun playlistScreen(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    state: PlaylistViewState = initialState,
    onChannelGroupClick: (ChannelGroup) -> Unit = {},
    onChannelClick: (ChannelEntry) -> Unit = {},
    onChannelLongClick: (ChannelEntry) -> Unit = {},
    onFavoriteClick: (ChannelEntry) -> Unit = {},
    onChannelFocused: (ChannelEntry) -> Unit = {},
    onProgramClick: (ChannelEntry) -> Unit = {},
    onSearchQueryChange: (String) -> Unit = {},
    onClose: () -> Unit = {},
) {
    // The caller's modifier applies only to this outer column. Its children stack in the order
    // written, so the spinner, when present, sits above the search field.
    Column(modifier) {
        // The spinner is drawn in addition to the rest of the screen, not in place of it, so the
        // tabs and list still show while loading.
        if (state.loadingPlaylist) {
            CircularProgressIndicator(
                Modifier.padding(16.dp).align(Alignment.CenterHorizontally)
            )
        }

        // The field always shows state.searchQuery.query. The typed text appears only after the
        // caller writes it back into the state, so a handler that ignores onSearchQueryChange
        // leaves the field unchanged.
        val search = state.searchQuery
        if (search.visible) {
            // The close button only calls onClose. Clearing the query or setting visible to false
            // is up to the caller.
            TextField(
                value = search.query,
                onValueChange = { onSearchQueryChange(it) },
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
                placeholder = { Text("Search") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                trailingIcon = {
                    IconButton(onClick = onClose) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                },
                shape = RoundedCornerShape(28),
                // Hide the indicator line in every state
                colors = TextFieldDefaults.colors().copy(
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                ),
            )
        }

        // When there are no groups, the whole tab row is left out. When there are groups,
        // selectedChannelGroupIndex is expected to be a valid index into channelGroups, because
        // the row places its indicator on that tab.
        if (state.channelGroups.isNotEmpty()) {
            ScrollableTabRow(selectedTabIndex = state.selectedChannelGroupIndex) {
                // Selection is decided by position, not by comparing groups, so two equal groups
                // still form two tabs. The click hands back the group itself, so the caller must
                // work out the new index. For example, clicking "Sport" in the sample should lead
                // to index 2.
                state.channelGroups.forEachIndexed { index, group ->
                    Tab(
                        selected = index == state.selectedChannelGroupIndex,
                        onClick = { onChannelGroupClick(group) },
                        text = { Text(group.name) },
                    )
                }
            }
        }

        // An empty entry list draws nothing at all: no list and no placeholder message.
        val channels = state.channelItems
        if (channels.isNotEmpty()) {
            // fillMaxSize takes up the height left in the column after the spinner, search field
            // and tabs.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 1.dp),
                userScrollEnabled = true,
            ) {
                // No key is given, so rows are identified by position. This lets duplicate entries
                // sit side by side, but inserting or removing an entry shifts every row after it
                // onto a new identity. Every row gets the same five callbacks unchanged.
                items(channels) { item ->
                    ChannelListItem(
                        item = item,
                        onClick = onChannelClick,
                        onLongClick = onChannelLongClick,
                        onFavoriteClick = onFavoriteClick,
                        onFocused = onChannelFocused,
                        onProgramClick = onProgramClick,
                    )
                }
            }
        }
    }
}
