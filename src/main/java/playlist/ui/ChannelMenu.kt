/*
 * Shows a full-height bottom sheet of actions for a channel: its name centred at the top, a
 * favourite row whose label and icon follow the channel's current favourite state, and a delete
 * row. modalSheet owns the sheet state and shows the sheet only while a channel is given, and
 * menuContent turns row taps into callbacks that carry the channel's domain TvChannel.
 */
package playlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.channels.ChannelEntry
import app.ui.DeleteRow
import app.ui.FavoriteRow
import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel
import by.dramelio.player.iptv.resources.R

/**
 * Nothing is shown when channel is null. Dismissal is only reported through onHide, and the sheet
 * stays composed for as long as channel is non-null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalSheet(
    channel: ChannelEntry?,
    onInfo: (TvChannel) -> Unit,
    onPlay: (TvChannel) -> Unit,
    onHide: () -> Unit,
) {
    // Remembered before the null check so the same state survives channel changes;
    // skipPartiallyExpanded makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (channel != null) {
        ModalBottomSheet(
            onDismissRequest = onHide,
            sheetState = sheetState,
            contentColor = Color.Transparent,
        ) {
            menuContent(channel, onInfo, onPlay)
        }
    }
}

@Composable
fun menuContent(
    channel: ChannelEntry,
    onInfo: (TvChannel) -> Unit,
    onPlay: (TvChannel) -> Unit,
) {
    Column(
        Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 108.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            channel.channelName,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.headlineMedium,
        )
        // Both branches call onInfo with the same TvChannel and differ only in the label and in a
        // filled or outlined heart, so the caller decides whether to add or remove.
        if (channel.isInFavorites) {
            FavoriteRow(
                text = R.string.playlist__remove_from_favorites,
                icon = R.drawable.baseline_favorite_24,
                onClick = { onInfo(channel.domainMeta.tvChannel) },
            )
        } else {
            FavoriteRow(
                text = R.string.playlist__add_to_favorites,
                icon = R.drawable.baseline_favorite_border_24,
                onClick = { onInfo(channel.domainMeta.tvChannel) },
            )
        }
        // A tap on the delete row hands the channel's TvChannel to onPlay.
        DeleteRow(
            text = R.string.playlist__delete_channel,
            icon = R.drawable.baseline_delete_outline_24,
            onClick = { onPlay(channel.domainMeta.tvChannel) },
        )
    }
}
