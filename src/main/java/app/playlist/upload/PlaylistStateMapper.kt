/*
 * Turns an import form state into one of three screen states, and a navigation route into a picker
 * or dialog command. map picks File for FileInput, and Link or QRCode for UrlInput according to
 * isLink. It copies the shared fields into the chosen state and adds the url for the two UrlInput
 * cases. The error and the save flag are computed once and reused by every branch.
 */
package app.playlist.upload

import app.nav.routes.ChannelsRoute
import app.nav.routes.ProfileRoute
import app.nav.routes.Route
import app.state.StateMapper2
import importer.ImportFailure
import importer.FileInput
import importer.DalveViaForm
import importer.UrlInput
import importer.DownloadError
import importer.InvalidUrlError
import importer.NameExistsError
import importer.ParsingError
import importer.UploadError
import navigation.PlaylistNavigation
import navigation.ShowFilePicker
import navigation.ShowLinkDialog

class PlaylistStateMapper(
) : StateMapper2<DalveViaForm, PlaylistImportState> {
    override fun map(state: DalveViaForm): PlaylistImportState {
        val error = state.error?.let { mapError(it) }
        // Computed before the branch so all three states get the same enablement rule.
        val saveButtonEnabled = state.canSave()

        return when (val accountState = state.accountState) {
            is FileInput -> File(
                playlistName = state.playlistName,
                processing = state.processing,
                saveButtonEnabled = saveButtonEnabled,
                error = error,
                action = state.action,
            )

            is UrlInput -> when (accountState.isLink) {
                // Both UrlInput results carry the same url; only the holding field differs,
                // playlistLink or qrPlaylistLink.
                true -> Link(
                    playlistName = state.playlistName,
                    processing = state.processing,
                    saveButtonEnabled = saveButtonEnabled,
                    error = error,
                    action = state.action,
                    playlistLink = accountState.url,
                )

                else -> QRCode(
                    playlistName = state.playlistName,
                    processing = state.processing,
                    saveButtonEnabled = saveButtonEnabled,
                    error = error,
                    action = state.action,
                    qrPlaylistLink = accountState.url,
                )
            }
        }
    }

    /**
     * Reads the url from either input kind. A blank url, active processing, a set error or a blank
     * name each make this false.
     */
    private fun DalveViaForm.canSave(): Boolean {
        val urlText = when (accountState) {
            is FileInput -> accountState.url
            is UrlInput -> accountState.url
        }

        // Checked first, so a whitespace-only url disables saving even when every other field is
        // valid.
        if (urlText.isBlank()) {
            return false
        }

        return !this.processing && this.error == null && !this.playlistName.isBlank()
    }

    /**
     * Maps each importer failure one-to-one onto the ImportError shown by the screen.
     */
    private fun mapError(error: ImportFailure): ImportError = when (error) {
        UploadError -> ImportError.UPLOAD_FILE_ERROR
        DownloadError -> ImportError.DOWNLOAD_ERROR
        NameExistsError -> ImportError.NAME_ALREADY_EXISTS
        ParsingError -> ImportError.PARSING_ERROR
        InvalidUrlError -> ImportError.INVALID_URL_ERROR
    }
}

/**
 * A ProfileRoute becomes ShowLinkDialog and a ChannelsRoute becomes ShowFilePicker.
 */
class PlaylistRouteMapper : StateMapper2<Route, PlaylistNavigation> {
    override fun map(state: Route): PlaylistNavigation = when (state) {
        is ProfileRoute -> ShowLinkDialog
        is ChannelsRoute -> ShowFilePicker
    }
}
