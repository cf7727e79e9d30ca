package app.playlist.screen

import androidx.compose.runtime.Composable
import app.channels.ChannelEntry
import app.channels.ProgramChannel
import items.ChannelRow

/**
 * A row of [playlistScreen]'s list, each callback given the row's entry: a tap goes to [onClick]
 * ([onProgramClick] for a channel with a programme), a long press to [onLongClick], the menu icon
 * to [onFocused], and a swipe to the end to [onFavoriteClick]. The sample list deletes nothing.
 */
@Composable
fun ChannelListItem(
    item: ChannelEntry,
    onClick: (ChannelEntry) -> Unit,
    onLongClick: (ChannelEntry) -> Unit,
    onFavoriteClick: (ChannelEntry) -> Unit,
    onFocused: (ChannelEntry) -> Unit,
    onProgramClick: (ChannelEntry) -> Unit,
) = ChannelRow(
    item,
    if (item is ProgramChannel) onProgramClick else onClick,
    onLongClick,
    onFocused,
    { onFavoriteClick(item) },
    {},
)
