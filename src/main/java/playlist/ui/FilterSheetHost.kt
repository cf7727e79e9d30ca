/*
 * Draws one plain channel row: an optional heart, the name filling the middle, and a menu button
 * at the end, all inside one clickable row.
 */
package playlist.ui

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import by.dramelio.player.iptv.resources.R

/**
 * One channel row without programme details: a tap plays it, a long press or the menu icon opens
 * its menu. A favourite shows a heart; the selected row has a tinted background.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FilterSheetHost(
    channelName: String,
    isFavorite: Boolean,
    isSelected: Boolean,
    logo: Uri?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onMenuClick: () -> Unit,
) {
    // Modifier order matters here. The tint and the clickable area come before the padding, so
    // both cover the padded edges. A tap runs onClick and a long press runs onLongClick.
    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(if (isSelected) MaterialTheme.colorScheme.surfaceVariant else Color.Transparent)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No space is kept for the heart, so the names of non-favorite channels start further
        // left.
        if (isFavorite) {
            Icon(
                painter = painterResource(R.drawable.baseline_favorite_24),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        // weight(1f) gives the name all the width the icons leave, which keeps the menu button at
        // the end. Long names are cut to one line.
        Text(
            channelName,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.primary,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
        // The button takes its own taps, so tapping it runs onMenuClick and not the row's onClick.
        IconButton(onClick = onMenuClick) {
            MenuIconContent()
        }
    }
}
