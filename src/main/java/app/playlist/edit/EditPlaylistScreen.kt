package app.playlist.edit

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.resources.R
import app.navigation.f0_2
import app.ui.avatar.ConfirmDialog
import dialog.ConfirmDialogTexts
import m0.q0_2
import m0.v0_2
import wg.d0_2

fun EditPlaylistScreen(
    playlistId: String,
    navController: f0_2,
    composer: m0.o_2,
    changed: Int
) {
    composer.S(775123794)
    composer.R(-1545388890)
    // playlistId counts as changed when the caller's bits say 4, or, without caller bits, when
    // composer.f(playlistId) is true.
    val playlistIdChanged = ((changed and 0xe) xor 6) > 4 && composer.f(playlistId) || (changed and 6) == 4
    var parameters = composer.H()
    val empty = m0.k.a
    // The parameters lambda is rebuilt only on a playlistId change or an empty slot, so it always
    // wraps the current identifier.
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
    // There is no store to resolve the view model from, so this fails at once instead of
    // continuing.
    val viewModelStoreOwner = k4.b_2.a(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras = d0_2.f(viewModelStoreOwner, composer)
    val koinScope = mm.b_2.a(composer)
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
    // The delete-dialog flag is created once, false at first, and reused on later passes.
    if (dialogState === empty) {
        dialogState = m0.p_2.I(false, q0_2.e)
        composer.d0(dialogState)
    }
    val openDeleteDialog = dialogState as v0_2
    composer.r(false)
    val viewState = uiState.value as EditPlaylistViewState
    if (viewState is EditPlaylistState) {
        composer.R(-1545381506)
        val onBackClick: () -> Unit = { navController.k() }
        val onNameChanged: (String) -> Unit = viewModel::playlistNameChanged
        val onSaveClick: () -> Unit = viewModel::savePlaylistClick
        composer.R(-1545374523)
        // Stored once. Each call flips the flag, false to true and back.
        var toggleDeleteDialog = composer.H()
        if (toggleDeleteDialog === empty) {
            toggleDeleteDialog = { openDeleteDialog.value = !(openDeleteDialog.value as Boolean) }
            composer.d0(toggleDeleteDialog)
        }
        composer.r(false)
        EditPlaylist(
            viewState,
            onBackClick,
            onNameChanged,
            onSaveClick,
            toggleDeleteDialog as () -> Unit,
            viewModel::changeGroupState,
            composer,
            24584,
            0
        )
        composer.r(false)
    } else if (viewState == Loading) {
        composer.R(-1545369644)
        EditPlaylistContent({ navController.k() }, composer, 0, 0)
        composer.r(false)
    } else {
        composer.R(-661744616)
        composer.r(false)
    }
    // ConfirmDialog is called in every state, with isOpen read from the shared flag.
    val strings = ConfirmDialogTexts(
        R.string.edit_playlist__delete_dialog_title,
        R.string.edit_playlist__delete_dialog_description
    )
    val isOpen = openDeleteDialog.value as Boolean
    val onDismiss: () -> Unit = { openDeleteDialog.value = false }
    composer.R(-1545357007)
    var onDeleteClick = composer.H()
    if (onDeleteClick === empty) {
        // Confirm and dismiss both set the flag to false.
        onDeleteClick = { openDeleteDialog.value = false }
        composer.d0(onDeleteClick)
    }
    composer.r(false)
    ConfirmDialog(strings, isOpen, onDismiss, onDeleteClick as () -> Unit, composer, 3072)
    // Lets the runtime call this function again on recomposition.
    val restartScope = composer.t()
    if (restartScope != null) {
        // The restart passes the same playlistId and navController with bit 0 of changed set.
        restartScope.d = { restartComposer: m0.o_2, _: Int ->
            EditPlaylistScreen(playlistId, navController, restartComposer, m0.p_2.R(changed or 1))
        }
    }
}
