package app.playlist.upload

import by.dramelio.player.iptv.resources.R
import importer.ImportDoneAction

/**
 * State mapped from FileInput; carries no URL field of its own.
 */
data class File(
    override val playlistName: String,
    override val processing: Boolean,
    override val saveButtonEnabled: Boolean,
    override val error: ImportError?,
    override val action: ImportDoneAction?,
) : PlaylistImportState() {
    override val iconRes: Int = R.drawable.baseline_upload_file_24
}
