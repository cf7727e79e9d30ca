/*
 * Builds the upload_playlist screen from DalveViaViewModel. The view model is created with the nav
 * args, its state drives DalveViaContent, and the user's edits go to its store as messages.
 */
package app.upload

import importer.ImportSaveMessage
import importer.ImportTitleMessage
import importer.ImportUrlMessage
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import app.nav.routes.DalveViaNavArgs
import app.playlist.upload.DalveViaContent
import app.playlist.upload.DalveViaViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The upload_playlist screen.
 */
object UploadPlaylistScreen {
    /**
     * Imports a playlist from the file or link in [navArgs]; edits and Save go to the view
     * model's store, and the screen goes back once the import is done.
     */
    @Composable
    fun Screen(navController: NavController, navArgs: DalveViaNavArgs) {
        // Koin creates the model only once per back stack entry, so navArgs are used only at that
        // first creation.
        val viewModel: DalveViaViewModel = koinViewModel { parametersOf(navArgs) }
        val state by viewModel.state.collectAsState()
        val store = viewModel.viewModelHandle
        // Keyed on the action, so it reruns only when the action changes; any non-null action pops
        // the screen.
        LaunchedEffect(state.action) {
            if (state.action != null) navController.popBackStack()
        }
        // onBack pops the screen directly and sends no message to the store.
        DalveViaContent(
            viewState = state,
            onBack = { navController.popBackStack() },
            onNameChanged = { store.dispatch(ImportTitleMessage(it)) },
            onUrlChanged = { store.dispatch(ImportUrlMessage(it)) },
            onSave = { store.dispatch(ImportSaveMessage) },
        )
    }
}
