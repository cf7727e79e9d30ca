/*
 * Hosts the edit-playlist screen. The first EditPlaylistScreen looks up EditPlaylistViewModel with
 * parameters holding Playlist.Identifier(playlistId), reads its uiState and picks what to show:
 * the editor for Data, EditPlaylistContent for Loading, and nothing otherwise. It keeps a stored
 * boolean flag for the delete dialog. The editor's delete button toggles that flag and
 * ConfirmDialog reads it, and confirming calls deletePlaylistClick, whose callback runs
 * navController.k(). The second overload lays out the editor from a Data state and callbacks, and
 * GroupRow draws one checkbox row per group.
 */
package app.playlist.edit

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.resources.R
import app.navigation.NavController
import app.ui.avatar.ConfirmDialog
import dialog.ConfirmDialogTexts
import m0.StructuralEqualityPolicy
import androidx.compose.runtime.MutableState
import wg.d0_2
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
import fc.ActionButton
import barcode.DestructiveActionButton
import androidx.compose.runtime.Composer

fun EditPlaylistScreen(
    playlistId: String,
    navController: NavController,
    composer: Composer,
    changed: Int
) {
    composer.S(775123794)
    composer.R(-1545388890)
    // This is true when playlistId counts as new. With changed = 0, (0 xor 6) = 6 > 4, so
    // composer.f(playlistId) decides. With changed = 4, (4 and 6) = 4 makes it true. With changed
    // = 2, both tests fail and the stored lambda is kept.
    val playlistIdChanged = ((changed and 0xe) xor 6) > 4 && composer.f(playlistId) || (changed and 6) == 4
    var parameters = composer.H()
    val empty = m0.k.a
    // The parameters lambda captures playlistId, so it is rebuilt and stored again whenever the id
    // counts as new or the slot still holds empty.
    if (playlistIdChanged || parameters === empty) {
        parameters = {
            um.a_2(
                2,
                qj.k.Y(
                    arrayOf<Any>(
                        Playlist.Identifier(playlistId)
                    )
                )
            )
        }
        composer.d0(parameters)
    }
    val parametersDefinition = parameters as () -> um.a_2
    composer.r(false)
    composer.R(-1614864554)
    // Without an owner there is no viewModelStore to look the model up in, so this throws
    // IllegalStateException.
    val viewModelStoreOwner = k4.LocalViewModelStoreOwner.a(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras = d0_2.f(viewModelStoreOwner, composer)
    val koinScope = mm.b_2.a(composer)
    // The model is looked up by class in the owner's viewModelStore, with the extras, the scope
    // from mm.b_2.a and the parameters lambda above. The cast below assumes the result is an
    // EditPlaylistViewModel.
    val resolvedViewModel = kd.l.s(
        EditPlaylistViewModel::class,
        viewModelStoreOwner.viewModelStore,
        null,
        extras,
        null,
        koinScope,
        parametersDefinition
    )
    composer.r(false)
    val viewModel = resolvedViewModel as EditPlaylistViewModel
    val uiState = m0.p_2.v(viewModel.uiState, composer)
    composer.R(-1545385140)
    var dialogState = composer.H()
    // The flag is created only while the slot holds empty and starts at false, so the dialog
    // begins closed.
    if (dialogState === empty) {
        dialogState = m0.p_2.I(false, StructuralEqualityPolicy.e)
        composer.d0(dialogState)
    }
    val openDeleteDialog = dialogState as MutableState<Any?>
    composer.r(false)
    val viewState = uiState.value as EditPlaylistViewState
    // Only Data shows the editor, and only Loading shows EditPlaylistContent. Any other state
    // draws nothing here, while the dialog below is composed in every case.
    if (viewState is Data) {
        composer.R(-1545381506)
        val onBackClick: () -> Unit = { navController.k() }
        val onNameChanged: (String) -> Unit = viewModel::playlistNameChanged
        val onSaveClick: () -> Unit = viewModel::savePlaylistClick
        composer.R(-1545374523)
        var toggleDeleteDialog = composer.H()
        // The toggle is stored once. It flips the flag it captured, which is itself stored once,
        // so both keep referring to the same state.
        if (toggleDeleteDialog === empty) {
            toggleDeleteDialog = { openDeleteDialog.value = !(openDeleteDialog.value as Boolean) }
            composer.d0(toggleDeleteDialog)
        }
        composer.r(false)
        // The delete button gets the toggle, not deletePlaylistClick. Deletion runs only from the
        // dialog's confirm action.
        EditPlaylistScreen(
            viewState,
            onBackClick,
            onNameChanged,
            onSaveClick,
            toggleDeleteDialog as () -> Unit,
            viewModel::changeGroupState,
        )
        composer.r(false)
    } else if (viewState == Loading) {
        composer.R(-1545369644)
        // With changed 0 and defaults 0, onBack counts as given, so composer.h decides its flags.
        EditPlaylistContent({ navController.k() }, composer, 0, 0)
        composer.r(false)
    } else {
        composer.R(-661744616)
        composer.r(false)
    }
    val strings = ConfirmDialogTexts(
        R.string.edit_playlist__delete_dialog_title,
        R.string.edit_playlist__delete_dialog_description
    )
    // Read on each pass, so every toggle or dismiss shows up in the next composition.
    val isOpen = openDeleteDialog.value as Boolean
    val onDismiss: () -> Unit = { openDeleteDialog.value = false }
    composer.R(-1545357007)
    var onDeleteClick = composer.H()
    if (onDeleteClick === empty) {
        // Confirm deletes the playlist, going back once it is deleted, and sets the flag to false.
        onDeleteClick = { viewModel.deletePlaylistClick { navController.k() }; openDeleteDialog.value = false }
        composer.d0(onDeleteClick)
    }
    composer.r(false)
    // Shown or hidden only by isOpen. Dismissing sets the flag to false.
    ConfirmDialog(strings, isOpen, onDeleteClick as () -> Unit, onDismiss)
    // Lets the runtime call this function again on recomposition.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = { restartComposer: Composer, _: Int ->
            EditPlaylistScreen(playlistId, navController, restartComposer, m0.p_2.R(changed or 1))
        }
    }
}

/**
 * Every callback defaults to doing nothing, so a caller can pass only viewState.
 */
@Composable
fun EditPlaylistScreen(
    viewState: Data,
    onBackClick: () -> Unit = {},
    onNameChange: (String) -> Unit = {},
    onSaveClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onGroupChanged: (PlaylistGroup, Boolean) -> Unit = { _, _ -> },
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

        // The field shows only viewState.playlistName. A keystroke reaches onNameChange, and the
        // text changes only once a new Data state carries the new name.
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

        // No key is given to items, so rows are matched to groups by their position in
        // viewState.groups.
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(viewState.groups) { group ->
                GroupRow(group, onGroupChanged = onGroupChanged)
            }
        }
    }

}

@Composable
fun GroupRow(group: PlaylistGroup, onGroupChanged: (PlaylistGroup, Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box shows group.enabled. A tap sends the group and the new value to onGroupChanged
        // and changes nothing locally.
        Checkbox(checked = group.enabled, onCheckedChange = {
            onGroupChanged(group, it)
        })
        Text(group.groupName, modifier = Modifier.fillMaxWidth())
    }
}
