package app.playlist.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import by.dramelio.player.iptv.resources.R

import fc.ActionButton
import barcode.DestructiveActionButton

/**
 * Stateless screen: it shows only what Data holds and reports every edit through a callback. The
 * no-op defaults let callers pass only the handlers they need.
 */
@Composable
fun EditPlaylistScreen(
    viewState: Data,
    onBackClick: () -> Unit = {},
    onNameChange: (String) -> Unit = {},
    onSaveClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onGroupChanged: (Group, Boolean) -> Unit = { _, _ -> },
) {

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconButton(
            onClick = onBackClick,
            // Circular ripple in the primary color around the back button
            modifier = Modifier
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(color = MaterialTheme.colorScheme.primary),
                    onClick = {},
                ),
        ) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }

        Text(
            text = stringResource(R.string.edit_playlist__title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            maxLines = 1,
            style = MaterialTheme.typography.headlineMedium,
        )

        // The field shows viewState.playlistName. Typed text appears only once onNameChange leads
        // to a new Data that carries the updated name.
        OutlinedTextField(
            value = viewState.playlistName,
            onValueChange = onNameChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.edit_playlist__name_label)) },
            placeholder = { Text(stringResource(R.string.edit_playlist__name_placeholder)) },
            leadingIcon = {
                Icon(painter = painterResource(viewState.iconRes), contentDescription = null)
            },
        )

        // Both enabled flags come from state, and Data defaults both of them to true.
        ActionButton(
            iconRes = R.drawable.baseline_save_alt_24,
            textRes = R.string.upload_playlist__save,
            enabled = viewState.saveButtonEnabled,
            onClick = onSaveClick,
        )

        DestructiveActionButton(
            iconRes = R.drawable.baseline_delete_outline_24,
            textRes = R.string.edit_playlist__delete,
            enabled = viewState.deleteButtonEnabled,
            onClick = onDeleteClick,
        )

        // Column itself does not scroll, so only the group list scrolls. The header, the field and
        // the buttons stay above it.
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Rows have no keys, so Compose matches them by position. Reordering groups reuses the
            // rows in place.
            items(viewState.groups) { group ->
                GroupRow(group, onGroupChanged = onGroupChanged)
            }
        }
    }

}

@Composable
fun GroupRow(group: Group, onGroupChanged: (Group, Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox never flips on its own. It sends the unchanged group plus the requested
        // value, and the tick moves only when new state arrives with group.enabled updated.
        Checkbox(checked = group.enabled, onCheckedChange = {
            onGroupChanged(group, it)
        })
        Text(group.groupName, modifier = Modifier.fillMaxWidth())
    }
}
